/*
 * Builds and registers the abyss noise generator settings that ModDimensions hands to its chunk
 * generator. bootstrap registers the result of abyss, which combines the shape settings from
 * ModNoiseSettings, a density router from ModNoiseRouterData and surface rules from
 * ModSurfaceRuleData.
 */
package net.quatevan.fierrosworld.worldgen.noise;

import java.util.List;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.quatevan.fierrosworld.worldgen.biomes.ModSurfaceRuleData;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

public record ModNoiseGeneratorSettings(NoiseSettings noiseSettings, BlockState defaultBlock, BlockState defaultFluid,
                                        NoiseRouter noiseRouter, SurfaceRules.RuleSource surfaceRule,
                                        List<Climate.ParameterPoint> spawnTarget, int seaLevel,
                                        boolean disableMobGeneration, boolean aquifersEnabled, boolean oreVeinsEnabled,
                                        boolean useLegacyRandomSource) {

    public static final ResourceKey<NoiseGeneratorSettings> ABYSS = ResourceKey.create(Registries.NOISE_SETTINGS,
            ResourceLocation.fromNamespaceAndPath("fierrosworld", "abyss_noise"));

    public static void bootstrap(BootstrapContext<NoiseGeneratorSettings> context) {
        // Passes false for both flags, so the router is built neither amplified nor large.
        context.register(ABYSS, abyss(context, false, false));
    }

    public static NoiseGeneratorSettings abyss(
            BootstrapContext<?> pContext, boolean pAmplified, boolean pLarge
    ) {
        return new NoiseGeneratorSettings(
                ModNoiseSettings.ABYSS_NOISE_SETTINGS,
                ModBlocks.DUSKRITE.get().defaultBlockState(), ModBlocks.DUSKRITE.get().defaultBlockState(),
                ModNoiseRouterData.overworld(
                        pContext.lookup(Registries.DENSITY_FUNCTION),
                        pContext.lookup(Registries.NOISE),
                        pLarge, pAmplified
                ),
                ModSurfaceRuleData.abyss(),
                List.of(),
                63,
                true,
                false,
                false,
                false
        );
    }
}
