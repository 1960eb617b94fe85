// Stand-in for Minecraft's VegetationPlacements: plain, only what this mod calls.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class VegetationPlacements {
	public static List<PlacementModifier> treePlacement(PlacementModifier count, Block sapling) {
		return List.of(count, new Modifier("minecraft:in_square"), new SurfaceWaterDepthFilter("minecraft:surface_water_depth_filter", 0),
				new HeightmapPlacement("minecraft:heightmap", "OCEAN_FLOOR"), new Modifier("minecraft:biome"),
				new BlockPredicateFilter("minecraft:block_predicate_filter", new WouldSurvive("minecraft:would_survive", sapling.defaultBlockState())));
	}

	private record Modifier(String type) implements PlacementModifier {
	}

	private record SurfaceWaterDepthFilter(String type, int maxWaterDepth) implements PlacementModifier {
	}

	private record HeightmapPlacement(String type, String heightmap) implements PlacementModifier {
	}

	private record BlockPredicateFilter(String type, WouldSurvive predicate) implements PlacementModifier {
	}

	private record WouldSurvive(String type, BlockState state) {
	}
}
