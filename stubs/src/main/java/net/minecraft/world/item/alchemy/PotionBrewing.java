// Stand-in for Minecraft's PotionBrewing: plain, only what this mod calls; potion mixes of an ingredient.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PotionBrewing {
	private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
	}

	private final List<Mix> potionMixes;

	private PotionBrewing(List<Mix> potionMixes) {
		this.potionMixes = List.copyOf(potionMixes);
	}

	public ItemStack mix(ItemStack ingredient, ItemStack potion) {
		PotionContents contents = potion.get(DataComponents.POTION_CONTENTS);
		for (Mix mix : potionMixes) {
			if (contents != null && contents.is(mix.from()) && ingredient.is(mix.ingredient())) {
				return PotionContents.createItemStack(potion.getItem(), mix.to());
			}
		}
		// No match gives an empty stack here, where Minecraft returns the potion unchanged;
		// container mixes are never tried.
		return ItemStack.EMPTY;
	}

	public static class Builder {
		private final List<Mix> potionMixes = new ArrayList<>();

		public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
			potionMixes.add(new Mix(from, ingredient, to));
		}

		public PotionBrewing build() {
			return new PotionBrewing(potionMixes);
		}
	}
}
