// Stand-in for Minecraft's NoiseGeneratorSettings: plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.state.BlockState;

public record NoiseGeneratorSettings(@SerializedName("noise") NoiseSettings noiseSettings, BlockState defaultBlock, BlockState defaultFluid,
									 NoiseRouter noiseRouter, SurfaceRules.RuleSource surfaceRule, List<Climate.ParameterPoint> spawnTarget,
									 int seaLevel, boolean disableMobGeneration, boolean aquifersEnabled, boolean oreVeinsEnabled,
									 @SerializedName("legacy_random_source") boolean useLegacyRandomSource) {
}
