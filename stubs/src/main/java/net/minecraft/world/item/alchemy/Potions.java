// Stand-in for Minecraft's Potions: plain, only what this mod calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Potions {
	public static final Holder<Potion> AWKWARD = Registry.registerForHolder(BuiltInRegistries.POTION, ResourceLocation.withDefaultNamespace("awkward"), new Potion("awkward"));

	private Potions() {
	}
}
