package net.quatevan.fierrosworld.worldgen.noise;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunctions;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class ModNoiseRouterData {
    /**
     * Vanilla noise ids. getOrThrow resolves them at bootstrap, so a missing entry fails the data
     * run instead of yielding a null noise.
     */
    private static final ResourceKey<NormalNoise.NoiseParameters> SURFACE = ResourceKey.create(Registries.NOISE,
            ResourceLocation.fromNamespaceAndPath("minecraft", "surface"));
    private static final ResourceKey<NormalNoise.NoiseParameters> VEGETATION = ResourceKey.create(Registries.NOISE,
            ResourceLocation.fromNamespaceAndPath("minecraft", "vegetation"));

    /**
     * The terrain is vanilla's overworld depth (its large-biome or amplified variant when asked)
     * roughened by vanilla's surface noise, and vanilla's vegetation noise picks the biome. Every
     * other router field is zero, so there are no aquifers, ore veins or other climate noises.
     */
    public static NoiseRouter overworld(HolderGetter<DensityFunction> densityFunctions, HolderGetter<NormalNoise.NoiseParameters> noises,
                                        boolean large, boolean amplified) {
        // Amplified wins when both flags are set.
        String preset = amplified ? "overworld_amplified" : large ? "overworld_large_biomes" : "overworld";
        // A HolderHolder keeps vanilla's registered depth function as a reference rather than a
        // copy, so later edits to that entry carry through.
        DensityFunction depth = new DensityFunctions.HolderHolder(densityFunctions.getOrThrow(ResourceKey.create(Registries.DENSITY_FUNCTION,
                ResourceLocation.fromNamespaceAndPath("minecraft", preset + "/depth"))));
        // The surface noise is added on top of depth, so it roughens the terrain without changing
        // its overall height.
        DensityFunction finalDensity = DensityFunctions.add(depth, DensityFunctions.noise(noises.getOrThrow(SURFACE)));
        DensityFunction zero = DensityFunctions.zero();
        // NoiseRouter arguments are positional: the sixth is vegetation and the twelfth final
        // density. Shifting a zero by one slot silently moves the noise into a different field.
        return new NoiseRouter(zero, zero, zero, zero, zero, DensityFunctions.noise(noises.getOrThrow(VEGETATION)), zero, zero, zero, zero, zero, finalDensity, zero, zero, zero);
    }
}
