// Stand-in for Minecraft's FeatureSize: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature.featuresize;

public interface FeatureSize {
}
