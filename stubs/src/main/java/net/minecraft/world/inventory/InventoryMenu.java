// Stand-in for Minecraft's InventoryMenu: plain, only what this mod calls; one slot for each inventory slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory) {
		// Slot id equals inventory index; Minecraft puts crafting and armor slots first.
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			addSlot(new Slot(inventory, i, 0, 0));
		}
	}
}
