// Stand-in for Minecraft's MultiNoiseBiomeSource: plain, only what this mod calls.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.Holder;

public record MultiNoiseBiomeSource(String type, List<Entry> biomes) implements BiomeSource {
	public static MultiNoiseBiomeSource createFromList(Climate.ParameterList<Holder<Biome>> parameters) {
		return new MultiNoiseBiomeSource("minecraft:multi_noise", parameters.values().stream().map(pair -> new Entry(pair.getFirst(), pair.getSecond())).toList());
	}

	record Entry(Climate.ParameterPoint parameters, Holder<Biome> biome) {
	}
}
