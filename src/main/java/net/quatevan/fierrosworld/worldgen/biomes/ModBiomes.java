package net.quatevan.fierrosworld.worldgen.biomes;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

/**
 * Keys and datagen bootstrap for the two abyss biomes; both live only in the abyss prison
 * dimension.
 */
public class ModBiomes {
    /**
     * Keys live in the "fierrosworld" namespace, so datagen writes each biome as
     * worldgen/biome/<name>.json. The dimension refers to them by these ids.
     */
    public static final ResourceKey<Biome> ABYSS_MARSHES = registerKey("abyss_marshes");
    public static final ResourceKey<Biome> ABYSS_FOREST = registerKey("abyss_forest");

    /**
     * Neither biome lists features or spawns of its own; the forest gets its trees from the
     * ADD_DARK_TREE biome modifier.
     */
    public static void bootstrap(BootstrapContext<Biome> context) {
        // Arguments are temperature, downfall, fog colour and water colour, in that order. Where
        // each biome appears is set by the dimension's humidity points, not by these values.
        context.register(ABYSS_MARSHES, abyssBiome(0.8f, 0.9f, 0x1c2230, 0x2b4a45));
        context.register(ABYSS_FOREST, abyssBiome(0.6f, 0.5f, 0x14161f, 0x23333a));
    }

    /**
     * Rain is on, since the abyss is kept raining; the sky is black and the fog dark, as the
     * dimension's effects draw no sky.
     */
    private static Biome abyssBiome(float temperature, float downfall, int fogColor, int waterColor) {
        // Both biomes share one builder, so a change here reaches both of them.
        return new Biome.BiomeBuilder()
                .hasPrecipitation(true)
                .temperature(temperature)
                .downfall(downfall)
                .specialEffects(new BiomeSpecialEffects.Builder()
                        .fogColor(fogColor)
                        .waterColor(waterColor)
                        .waterFogColor(0x050b12)
                        .skyColor(0x000000)
                        .build())
                .mobSpawnSettings(MobSpawnSettings.EMPTY)
                .generationSettings(BiomeGenerationSettings.EMPTY)
                .build();
    }

    /**
     * Used only for biome keys. The namespace must match the mod id, or the datagen paths and the
     * dimension's references break.
     */
    private static ResourceKey<Biome> registerKey(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("fierrosworld", name));
    }
}
