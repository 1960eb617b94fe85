// Stand-in for Minecraft's FixedBiomeSource: plain, only what this mod calls.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public record FixedBiomeSource(String type, Holder<Biome> biome) implements BiomeSource {
	public FixedBiomeSource(Holder<Biome> biome) {
		this("minecraft:fixed", biome);
	}
}
