// Stand-in for Minecraft's TwoLayersFeatureSize: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature.featuresize;

public record TwoLayersFeatureSize(String type, int limit, int lowerSize, int upperSize) {
	public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
		this("minecraft:two_layers_feature_size", limit, lowerSize, upperSize);
	}
}
