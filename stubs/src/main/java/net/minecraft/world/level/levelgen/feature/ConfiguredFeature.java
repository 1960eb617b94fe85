// Stand-in for Minecraft's ConfiguredFeature: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.annotations.SerializedName;

public record ConfiguredFeature<FC, F extends Feature<FC>>(@SerializedName("type") F feature, FC config) {
}
