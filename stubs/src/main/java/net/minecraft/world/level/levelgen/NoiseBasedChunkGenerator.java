// Stand-in for Minecraft's NoiseBasedChunkGenerator: plain, only what this mod calls; world generation is not rebuilt, so it is only written out.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeSource;

public record NoiseBasedChunkGenerator(String type, BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
	public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
		this("minecraft:noise", biomeSource, settings);
	}
}
