// Stand-in for Minecraft's NoiseRouter: plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

public record NoiseRouter(DensityFunction barrier, DensityFunction fluidLevelFloodedness, DensityFunction fluidLevelSpread, DensityFunction lava,
						  DensityFunction temperature, DensityFunction vegetation, DensityFunction continents, DensityFunction erosion,
						  DensityFunction depth, DensityFunction ridges, DensityFunction initialDensityWithoutJaggedness,
						  DensityFunction finalDensity, DensityFunction veinToggle, DensityFunction veinRidged, DensityFunction veinGap) {
}
