/*
 * Defines the keys of the mod's biome modifiers and, in bootstrap, the modifier data generated for
 * some of them. One modifier adds a placed tree feature to the mod's abyss forest. Two others add
 * spawn entries for modded mobs to chosen vanilla biomes. Bootstrap looks up biomes and placed
 * features by key, so those entries must be registered in the same data generation run.
 */
package net.quatevan.fierrosworld.worldgen;

import java.util.List;

import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.worldgen.biomes.ModBiomes;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    /**
     * Each key names an entry in Forge's biome modifier registry under the fierrosworld namespace,
     * and bootstrap stores the data registered for a key under that name.
     */
    public static final ResourceKey<BiomeModifier> ADD_DARK_TREE = registerKey("add_dark_tree");
    public static final ResourceKey<BiomeModifier> ADD_ABYSS_GRASS = registerKey("add_abyss_grass");
    public static final ResourceKey<BiomeModifier> SPAWN_BLUE_ARMED_APE = registerKey("spawn_blue_armed_ape");
    public static final ResourceKey<BiomeModifier> SPAWN_HORNED_SHEEP = registerKey("spawn_horned_sheep");
    public static final ResourceKey<BiomeModifier> SPAWN_SCARLET_GHOST = registerKey("spawn_scarlet_ghost");

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        // getOrThrow on these lookups throws if a key was never registered, which stops data
        // generation instead of writing a modifier that points at nothing.
        var placedFeature = context.lookup(Registries.PLACED_FEATURE);
        var biome = context.lookup(Registries.BIOME);

        // The feature is placed during the vegetal decoration step, the step in which trees and
        // plants are placed.
        context.register(ADD_DARK_TREE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biome.getOrThrow(ModBiomes.ABYSS_FOREST)),
                HolderSet.direct(placedFeature.getOrThrow(ModPlacedFeatures.DARK_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.register(SPAWN_BLUE_ARMED_APE, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                HolderSet.direct(biome.getOrThrow(Biomes.JUNGLE), biome.getOrThrow(Biomes.BAMBOO_JUNGLE), biome.getOrThrow(Biomes.SPARSE_JUNGLE)),
                List.of(new MobSpawnSettings.SpawnerData(ModEntities.BLUE_ARMED_APE.get(), 40, 4, 8))));

        context.register(SPAWN_HORNED_SHEEP, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                HolderSet.direct(biome.getOrThrow(Biomes.FOREST), biome.getOrThrow(Biomes.DARK_FOREST), biome.getOrThrow(Biomes.PLAINS)),
                List.of(new MobSpawnSettings.SpawnerData(ModEntities.HORNED_SHEEP.get(), 10, 1, 2))));
    }

    /**
     * Only builds the key; nothing is added to any registry here.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.create(ForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath("fierrosworld", name));
    }
}
