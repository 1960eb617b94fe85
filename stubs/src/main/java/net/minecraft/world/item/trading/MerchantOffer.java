// Stand-in for Minecraft's MerchantOffer: plain, only what this mod calls.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
	private final ItemCost baseCostA;
	private final ItemStack result;

	/**
	 * maxUses, xp and priceMultiplier are ignored.
	 */
	public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		this.baseCostA = baseCostA;
		this.result = result;
	}

	public ItemStack getCostA() {
		return baseCostA.itemStack();
	}

	public ItemStack getResult() {
		return result;
	}

}
