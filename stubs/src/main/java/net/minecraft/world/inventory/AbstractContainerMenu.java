// Stand-in for Minecraft's AbstractContainerMenu: plain, only what this mod calls; the click on a slot with the carried stack.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private ItemStack carried = ItemStack.EMPTY;

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		Slot slot = slots.get(slotId);
		ClickAction action = button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY;
		ItemStack here = slot.getItem();
		SlotAccess carriedAccess = new SlotAccess() {
			@Override
			public ItemStack get() {
				return carried;
			}

			@Override
			public boolean set(ItemStack stack) {
				carried = stack;
				return true;
			}
		};
		if (carried.overrideStackedOnOther(slot, action, player) || here.overrideOtherStackedOnMe(carried, slot, action, player, carriedAccess)) {
			return;
		}
		// Plain swap here; Minecraft merges matching stacks and splits on right click.
		slot.set(carried);
		carried = here;
	}
}
