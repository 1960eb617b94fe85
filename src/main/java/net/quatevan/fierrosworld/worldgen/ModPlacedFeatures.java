/*
 * Registers one placed feature that pairs the tree configuration from ModConfiguredFeatures with
 * placement rules, keyed under the mod namespace. The bootstrap looks the configured tree up by
 * its key, so that key must already be in the configured feature registry when this runs, or
 * getOrThrow throws.
 */
package net.quatevan.fierrosworld.worldgen;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> DARK_PLACED_KEY = registerKey("dark_placed");

    /**
     * Three abyss trees per chunk, each kept only where an abyss sapling could survive; the
     * ADD_DARK_TREE biome modifier adds this to the abyss forest.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        var configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        context.register(DARK_PLACED_KEY, new PlacedFeature(configuredFeatures.getOrThrow(ModConfiguredFeatures.DARK_KEY),
                VegetationPlacements.treePlacement(CountPlacement.of(3), ModBlocks.ABYSS_SAPLING.get())));
    }

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        // Builds a key without registering anything; bootstrap is what registers it.
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("fierrosworld", name));
    }
}
