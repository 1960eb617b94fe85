// Stand-in for Minecraft's BiomeGenerationSettings: plain, only what this mod calls.
package net.minecraft.world.level.biome;

import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record BiomeGenerationSettings(Map<String, HolderSet<ConfiguredWorldCarver<?>>> carvers, List<HolderSet<PlacedFeature>> features) {
	public static final BiomeGenerationSettings EMPTY = new BiomeGenerationSettings(Map.of(), List.of());
}
