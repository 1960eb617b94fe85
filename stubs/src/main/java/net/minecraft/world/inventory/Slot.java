// Stand-in for Minecraft's Slot: plain, only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	private final int slot;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
	}

	public ItemStack getItem() {
		return container.getItem(slot);
	}

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public boolean mayPickup(Player player) {
		return true;
	}

	public boolean allowModification(Player player) {
		return mayPickup(player) && mayPlace(getItem());
	}

	public int getMaxStackSize(ItemStack stack) {
		return stack.getMaxStackSize();
	}

	public ItemStack safeInsert(ItemStack stack) {
		if (stack.isEmpty() || !mayPlace(stack)) {
			return stack;
		}
		ItemStack here = getItem();
		int room = getMaxStackSize(stack) - (here.isEmpty() ? 0 : here.getCount());
		if (here.isEmpty()) {
			set(stack.split(room));
		} else if (ItemStack.isSameItemSameComponents(here, stack)) {
			here.grow(stack.split(room).getCount());
		}
		return stack;
	}

	public ItemStack safeTake(int count, int decrement, Player player) {
		if (!mayPickup(player)) {
			return ItemStack.EMPTY;
		}
		// No onTake callback runs here, unlike Minecraft's safeTake.
		ItemStack taken = getItem().split(Math.min(count, decrement));
		if (getItem().isEmpty()) {
			set(ItemStack.EMPTY);
		}
		return taken;
	}
}
