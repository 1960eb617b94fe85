/*
 * Defines the resource key for one configured feature, a tree, and registers its configuration
 * through the registry bootstrap used by data generation. Other code uses the key to look up the
 * tree, as ModPlacedFeatures does. registerKey only builds keys under the mod namespace and
 * registers nothing.
 */
package net.quatevan.fierrosworld.worldgen;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

public class ModConfiguredFeatures {
    /**
     * The abyss tree; the abyss sapling grows it through ModTreeGrowers.DARK.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> DARK_KEY = registerKey("dark");

    /**
     * A straight abyss log trunk 5 to 7 blocks tall under a blob of abyss leaves of radius 2, three
     * layers deep.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Foliage offset 0 starts the leaf blob at the trunk top, and the trunk's third argument
        // adds no extra height. TwoLayersFeatureSize(1, 0, 1) asks for clear width 0 at the
        // trunk's lowest level and 1 above it, which decides whether there is room for the tree to
        // grow.
        context.register(DARK_KEY, new ConfiguredFeature<>(Feature.TREE, new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.simple(ModBlocks.ABYSS_LOG.get()),
                new StraightTrunkPlacer(5, 2, 0),
                BlockStateProvider.simple(ModBlocks.ABYSS_LEAVES.get()),
                new BlobFoliagePlacer(ConstantInt.of(2), ConstantInt.of(0), 3),
                new TwoLayersFeatureSize(1, 0, 1)).build()));
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        // fromNamespaceAndPath throws if the name has characters not allowed in a resource path;
        // because DARK_KEY calls this in a static initializer, that would stop the class from
        // loading.
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("fierrosworld", name));
    }
}
