/*
 * Datagen bootstrap for the abyss dimension: bootstrapType registers its dimension type, and
 * bootstrapStem pairs that type with a noise chunk generator and registers the level stem.
 * bootstrapStem resolves the type, two biomes and the noise settings with getOrThrow, so each of
 * those entries must be registered in the same datagen run or the lookup throws.
 */
package net.quatevan.fierrosworld.worldgen.dimensions;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.OptionalLong;

import net.quatevan.fierrosworld.worldgen.biomes.ModBiomes;
import net.quatevan.fierrosworld.worldgen.noise.ModNoiseGeneratorSettings;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

public class ModDimensions {

    /**
     * The stem key and level key share one path, so the level built from this stem is the one
     * ABYSS_LEVEL_KEY names.
     */
    public static final ResourceKey<LevelStem> ABYSS_KEY = ResourceKey.create(Registries.LEVEL_STEM,
            ResourceLocation.fromNamespaceAndPath("fierrosworld", "abyss_prison"));
    public static final ResourceKey<Level> ABYSS_LEVEL_KEY = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath("fierrosworld", "abyss_prison"));
    public static final ResourceKey<DimensionType> ABYSS_DIM_TYPE = ResourceKey.create(Registries.DIMENSION_TYPE,
            ResourceLocation.fromNamespaceAndPath("fierrosworld", "abyss_prison_type"));

    public static void bootstrapType(BootstrapContext<DimensionType> context) {
        // Fixed time 15000 stops the day cycle; sky light is on, there is no ceiling, beds work
        // and respawn anchors don't. Blocks span y 0 to 255, while logical height 128 caps portal
        // and chorus fruit travel. The monster spawn light test draws a limit from 0 to 7, block
        // light must not exceed 0, and raids are enabled.
        context.register(ABYSS_DIM_TYPE, new DimensionType(
                OptionalLong.of(15000), true,
                false, false, true,
                1, true, false,
                0, 256,
                128, BlockTags.INFINIBURN_OVERWORLD,
                ModDimensionTypes.ABYSS_EFFECTS, 0, new DimensionType.MonsterSettings(
                        false, true, UniformInt.of(0, 7), 0
        )));
    }

    public static void bootstrapStem(BootstrapContext<LevelStem> context) {
        HolderGetter<Biome> biomeRegistry = context.lookup(Registries.BIOME);
        HolderGetter<DimensionType> dimTypes = context.lookup(Registries.DIMENSION_TYPE);
        HolderGetter<NoiseGeneratorSettings> noiseGenSettings = context.lookup(Registries.NOISE_SETTINGS);

        // The entries differ only in humidity: where the router's vegetation noise is above 0.25
        // the forest is nearer, elsewhere the marshes.
        NoiseBasedChunkGenerator abyssNoiseGen = new NoiseBasedChunkGenerator(
                MultiNoiseBiomeSource.createFromList(new Climate.ParameterList<>(List.of(Pair.of(Climate.parameters(0, 0, 0.1f, 0.6f, 0, 0, 0), biomeRegistry.getOrThrow(ModBiomes.ABYSS_MARSHES)),
                        Pair.of(Climate.parameters(0, 0.5f, 0.1f, 0.6f, 0, 0, 0), biomeRegistry.getOrThrow(ModBiomes.ABYSS_FOREST))))),
                noiseGenSettings.getOrThrow(ModNoiseGeneratorSettings.ABYSS));


        // Binds the generator to the type registered by bootstrapType.
        LevelStem abyssStem = new LevelStem(
                dimTypes.getOrThrow(ABYSS_DIM_TYPE),
                abyssNoiseGen
        );

        context.register(ABYSS_KEY, abyssStem);
    }

}
