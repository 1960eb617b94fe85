/*
 * Runs the data generators once into a shared temporary folder before any test, then checks the
 * JSON text that was written for loot tables, tags, recipes, the abyss dimension and worldgen.
 * Most checks read a file with read and test it by substring or regex. The provider test instead
 * calls generate directly with a consumer that ignores the tables, so it writes no files.
 */
package net.quatevan.fierrosworld.datagen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * Runs the data run into a temporary folder through the host's loader and reads the files back.
 */
class DataGeneratorsTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void runDatagen() {
        // The mods are loaded before the data run, so their registers are already in place when
        // the run walks them.
        ModLoader.loadMods();
        DatagenModLoader.runDatagen(out);
    }

    /**
     * A path is given under data/ without its .json suffix. If the file is missing,
     * Files.readString throws NoSuchFileException and the test fails.
     */
    private static String read(String path) throws IOException {
        return Files.readString(out.resolve("data/" + path + ".json"));
    }

    @Test
    void everyBlockGetsALootTable() throws IOException {
        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
            // The expected strings have no spaces after colons, so they match only compactly
            // written JSON.
            assertTrue(read("fierrosworld/loot_tables/blocks/" + block.getId().getPath()).contains("\"type\":\"minecraft:block\""), block.getId().toString());
        }
        // Without silk touch duskgrass falls back to dusksoil.
        assertTrue(read("fierrosworld/loot_tables/blocks/duskgrass").contains("\"name\":\"fierrosworld:dusksoil\""));
        // A double slab drops two slabs.
        for (String slab : List.of("abyss_slab", "duskstone_slab", "cracked_duskstone_slab")) {
            // String.matches must match the whole text, hence the leading and trailing .*. Because
            // . does not match line breaks by default, the file must also be a single line.
            assertTrue(read("fierrosworld/loot_tables/blocks/" + slab).matches(".*set_count\",\"count\":2.0.*\"type\":\"double\".*"), slab);
        }
    }

    @Test
    void aBlockWithoutATableFailsTheRun() {
        // The known blocks include vanilla stone next to a mod block, and generate must throw an
        // IllegalStateException whose message names minecraft:stone.
        ModBlockLootTableProvider provider = new ModBlockLootTableProvider() {
            @Override
            protected Iterable<Block> getKnownBlocks() {
                return List.of(ModBlocks.QUICKSAND.get(), Blocks.STONE);
            }
        };
        assertTrue(assertThrows(IllegalStateException.class, () -> provider.generate((id, table) -> { })).getMessage().contains("minecraft:stone"));
    }

    @Test
    void tagsAndRecipes() throws IOException {
        assertTrue(read("minecraft/tags/blocks/mineable/pickaxe").contains("\"fierrosworld:duskstone\""));
        assertTrue(read("minecraft/tags/items/planks").contains("\"fierrosworld:abyss_planks\""));
        assertTrue(read("fierrosworld/recipes/abyss_planks").matches(".*crafting_shapeless.*\"count\":4.*"));
        assertTrue(read("fierrosworld/recipes/stone_trapdoor").contains("\"minecraft:stonecutting\""));
    }

    @Test
    void abyssDimensionAndWorldgen() throws IOException {
        // fixed_time 15000 must be the first key, and height 256 and logical_height 128 must
        // follow it in that order.
        assertTrue(read("fierrosworld/dimension_type/abyss_prison_type").matches("\\{\"fixed_time\":15000,.*\"height\":256,\"logical_height\":128,.*"));
        assertTrue(read("fierrosworld/dimension/abyss_prison").matches("\\{\"type\":\"fierrosworld:abyss_prison_type\".*abyss_forest.*\"settings\":\"fierrosworld:abyss_noise\".*"));
        assertTrue(read("fierrosworld/worldgen/noise_settings/abyss_noise").matches(".*\"height\":256.*fierrosworld:duskgrass.*"));
        // The vegetation noise picks the forest where it is wetter than the marshes.
        assertTrue(read("fierrosworld/worldgen/noise_settings/abyss_noise").contains("\"vegetation\":{\"type\":\"minecraft:noise\",\"noise\":\"minecraft:vegetation\""));
        // The biome list must name the marshes at humidity 0.0 before the forest at 0.5.
        assertTrue(read("fierrosworld/dimension/abyss_prison").matches(".*\"humidity\":0.0,.*abyss_marshes.*\"humidity\":0.5,.*abyss_forest.*"));
        assertTrue(read("fierrosworld/worldgen/biome/abyss_marshes").contains("\"fog_color\""));
        assertTrue(read("fierrosworld/worldgen/configured_feature/dark").startsWith("{\"type\":\"minecraft:tree\""));
        assertTrue(read("fierrosworld/worldgen/placed_feature/dark_placed").startsWith("{\"feature\":\"fierrosworld:dark\""));
        // The dark tree modifier must target the forest and no other biome.
        assertTrue(read("fierrosworld/forge/biome_modifier/add_dark_tree").contains("\"biomes\":[\"fierrosworld:abyss_forest\"]"));
        assertTrue(read("fierrosworld/forge/biome_modifier/spawn_blue_armed_ape").contains("\"minecraft:jungle\""));
        // Keys without a bootstrap entry write nothing.
        assertFalse(Files.exists(out.resolve("data/fierrosworld/forge/biome_modifier/spawn_scarlet_ghost.json")));
    }
}
