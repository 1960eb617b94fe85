/*
 * Runs in a data-generation run through the mod bus. gatherData adds block loot tables, block and
 * item tags, recipes, and a provider that writes the worldgen entries built by BUILDER as JSON
 * under the fierrosworld namespace. The item tag provider reads the block tag provider's contents,
 * so the block tags must be created first.
 */
package net.quatevan.fierrosworld.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.quatevan.fierrosworld.worldgen.ModBiomeModifiers;
import net.quatevan.fierrosworld.worldgen.ModConfiguredFeatures;
import net.quatevan.fierrosworld.worldgen.ModPlacedFeatures;
import net.quatevan.fierrosworld.worldgen.biomes.ModBiomes;
import net.quatevan.fierrosworld.worldgen.dimensions.ModDimensions;
import net.quatevan.fierrosworld.worldgen.noise.ModNoiseGeneratorSettings;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds the mod's data providers in a data run; the files go to src/generated/resources.
 */
@Mod.EventBusSubscriber(modid = "fierrosworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    /**
     * The bootstraps look up each other's keys, so a fierrosworld key that none of them registers
     * fails the run.
     */
    private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.DIMENSION_TYPE, ModDimensions::bootstrapType)
            .add(Registries.LEVEL_STEM, ModDimensions::bootstrapStem)
            .add(Registries.NOISE_SETTINGS, ModNoiseGeneratorSettings::bootstrap)
            .add(Registries.BIOME, ModBiomes::bootstrap)
            .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
            .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
            .add(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    /**
     * Called once by Forge when data generation starts; every provider is added with true, so each
     * one runs whatever server or client flags the run was started with.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // An empty set of required tables means no table is checked for; the single sub-provider
        // supplies loot for blocks in the BLOCK context.
        generator.addProvider(true, new LootTableProvider(packOutput, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK))));
        // Kept in a variable because the item tag provider below needs its contentsGetter to copy
        // block tags into item tags.
        ModBlockTagProvider blockTagProvider = generator.addProvider(true,
                new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(true, new ModItemTagProvider(packOutput, lookupProvider, blockTagProvider.contentsGetter(), existingFileHelper));
        generator.addProvider(true, new ModRecipeProvider(packOutput, lookupProvider));
        // Writes only the BUILDER entries in the fierrosworld namespace, using the shared lookup
        // so the entries can refer to vanilla registries.
        generator.addProvider(true, new DatapackBuiltinEntriesProvider(packOutput, lookupProvider, BUILDER, Set.of("fierrosworld")));
    }
}
