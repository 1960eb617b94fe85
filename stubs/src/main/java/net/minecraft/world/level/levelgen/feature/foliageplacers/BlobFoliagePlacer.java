// Stand-in for Minecraft's BlobFoliagePlacer: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public record BlobFoliagePlacer(String type, IntProvider radius, IntProvider offset, int height) {
	public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
		this("minecraft:blob_foliage_placer", radius, offset, height);
	}
}
