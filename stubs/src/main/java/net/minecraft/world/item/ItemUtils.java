// Stand-in for Minecraft's ItemUtils: plain, only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.item.ItemEntity;

public final class ItemUtils {
	private ItemUtils() {
	}

	public static void onContainerDestroyed(ItemEntity container, Iterable<ItemStack> contents) {
		// Unlike Minecraft, this also drops on the client side.
		contents.forEach(stack -> container.level().addFreshEntity(new ItemEntity(container.level(), container.getX(), container.getY(), container.getZ(), stack)));
	}
}
