/*
 * Defines the mod's creative inventory tabs and fills each one with the mod's blocks and items.
 * Every tab is added to one deferred register under the "fierrosworld" namespace. Each tab's
 * builder supplier runs only when that register fires, so the ModBlocks and ModItems entries it
 * reads through get() must already be registered by then. register has to be given the mod event
 * bus, or none of the tabs is ever created.
 */
package net.quatevan.fierrosworld.item;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    /**
     * Holds every tab below; entries only become real tabs once register attaches this to the
     * event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "fierrosworld");

    /**
     * The icon is a supplier, so the item stack is built on demand rather than when the tab is
     * declared. Titles here are literal English text, not translation keys.
     */
    public static final RegistryObject<CreativeModeTab> FIERROSWORLD_FUNCTIONAL_BLOCKS_TAB = CREATIVE_MODE_TABS.register("fierrosworld_functional_blocks_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.NIGHTMARE_DEMON_POT.get()))
                    .title(Component.literal("Functional Blocks"))
                    .displayItems((pParameters, pOutput) -> {
                        // Items appear in the tab in the order they are passed to accept.
                        pOutput.accept(ModBlocks.NIGHTMARE_DEMON_POT.get());
                        pOutput.accept(ModBlocks.CULTIVATION_SCROLL.get());
                        pOutput.accept(ModBlocks.ARRAY_BLOCK.get());

                        // The sign items come from ModItems rather than ModBlocks because each
                        // sign item places one of two blocks: a standing block or a wall block.
                        pOutput.accept(ModItems.ABYSS_SIGN.get());
                        pOutput.accept(ModItems.ABYSS_HANGING_SIGN.get());
                        pOutput.accept(ModBlocks.ABYSS_BUTTON.get());
                        pOutput.accept(ModBlocks.ABYSS_PRESSURE_PLATE.get());
                        pOutput.accept(ModBlocks.ABYSS_FENCE_GATE.get());
                        pOutput.accept(ModBlocks.ABYSS_TRAPDOOR.get());
                        pOutput.accept(ModBlocks.PULSAR_LANTERN.get());
                    }).build());

    /**
     * The icon item is also the first entry, so the ring leads the tab.
     */
    public static final RegistryObject<CreativeModeTab> FIERROSWORLD_TOOLS_TAB = CREATIVE_MODE_TABS.register("fierrosworld_tools_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.INTERSPATIAL_RING.get()))
                    .title(Component.literal("Tools"))
                    .displayItems((pParameters, pOutput) -> {
                        pOutput.accept(ModItems.INTERSPATIAL_RING.get());
                        pOutput.accept(ModItems.WHITE_HORN.get());
                    }).build());

    /**
     * Lists three crafting materials. The blood crystal is also edible through its food
     * properties.
     */
    public static final RegistryObject<CreativeModeTab> FIERROSWORLD_INGREDIENTS_TAB = CREATIVE_MODE_TABS.register("fierrosworld_ingredients_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.SOUL_CRYSTAL.get()))
                    .title(Component.literal("Ingredients"))
                    .displayItems((pParameters, pOutput) -> {
                        pOutput.accept(ModItems.SOUL_CRYSTAL.get());
                        pOutput.accept(ModItems.DEMON_SPIRIT_COIN.get());
                        pOutput.accept(ModItems.BLOOD_CRYSTAL.get());
                    }).build());

    /**
     * The icon uses the soul elixir even though the life elixir is listed first; the icon and the
     * list order are set independently.
     */
    public static final RegistryObject<CreativeModeTab> FIERROSWORLD_CONSUMABLES_TAB = CREATIVE_MODE_TABS.register("fierrosworld_consumables_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.SOUL_ELIXIR.get()))
                    .title(Component.literal("Consumables"))
                    .displayItems((pParameters, pOutput) -> {
                        pOutput.accept(ModItems.LIFE_ELIXIR.get());
                        pOutput.accept(ModItems.SOUL_ELIXIR.get());
                    }).build());

    /**
     * Combat weapons, with the sword that has the highest rarity as the icon.
     */
    public static final RegistryObject<CreativeModeTab> FIERROSWORLD_COMBAT_TAB = CREATIVE_MODE_TABS.register("fierrosworld_combat_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.TGMSWORD.get()))
                    .title(Component.literal("Combat"))
                    .displayItems((pParameters, pOutput) -> {
                        pOutput.accept(ModItems.TGMSWORD.get());
                        pOutput.accept(ModItems.WARDEN_BLADE.get());
                        pOutput.accept(ModItems.WITHER_SCYTHE.get());
                    }).build());

    /**
     * Abyss wood building pieces come first, then the stone tile sets and their variants.
     */
    public static final RegistryObject<CreativeModeTab> FIERROSWORLD_BUILDING_BLOCKS_TAB = CREATIVE_MODE_TABS.register("fierrosworld_building_blocks_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.ABYSS_PLANKS.get()))
                    .title(Component.literal("Building Blocks"))
                    .displayItems((pParameters, pOutput) -> {
                        pOutput.accept(ModBlocks.ABYSS_PLANKS.get());
                        pOutput.accept(ModBlocks.ABYSS_STAIRS.get());
                        pOutput.accept(ModBlocks.ABYSS_SLAB.get());
                        pOutput.accept(ModBlocks.ABYSS_FENCE.get());
                        pOutput.accept(ModBlocks.ABYSS_WALL.get());
                        pOutput.accept(ModBlocks.ABYSS_SMALL_TABLE.get());
                        pOutput.accept(ModBlocks.ABYSS_CHAIR.get());

                        // Each tile set is listed as full block, stairs, slab, wall; after the two
                        // sets come two trapdoors.
                        pOutput.accept(ModBlocks.STONE_TILES.get());
                        pOutput.accept(ModBlocks.STONE_TILES_STAIRS.get());
                        pOutput.accept(ModBlocks.STONE_TILES_SLAB.get());
                        pOutput.accept(ModBlocks.STONE_TILES_WALL.get());
                        pOutput.accept(ModBlocks.BLUE_STONE_TILES.get());
                        pOutput.accept(ModBlocks.BLUE_STONE_TILES_STAIRS.get());
                        pOutput.accept(ModBlocks.BLUE_STONE_TILES_SLAB.get());
                        pOutput.accept(ModBlocks.BLUE_STONE_TILES_WALL.get());
                        pOutput.accept(ModBlocks.STONE_TRAPDOOR.get());
                        pOutput.accept(ModBlocks.STONE_BRICK_TRAPDOOR.get());
                    }).build());

    /**
     * Natural blocks, grouped by blank lines into ores and sand, abyss tree parts, ground cover
     * and plants, and bone and stone variants.
     */
    public static final RegistryObject<CreativeModeTab> FIERROSWORLD_NATURAL_BLOCKS_TAB = CREATIVE_MODE_TABS.register("fierrosworld_natural_blocks_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.ABYSS_LOG.get()))
                    .title(Component.literal("Natural Blocks"))
                    .displayItems((pParameters, pOutput) -> {
                        pOutput.accept(ModBlocks.QUICKSAND.get());
                        pOutput.accept(ModBlocks.SOUL_CRYSTAL_ORE.get());
                        pOutput.accept(ModBlocks.DEEPSLATE_SOUL_CRYSTAL_ORE.get());

                        // Logs and wood come before their stripped forms, followed by leaves and
                        // the sapling.
                        pOutput.accept(ModBlocks.ABYSS_LOG.get());
                        pOutput.accept(ModBlocks.ABYSS_WOOD.get());
                        pOutput.accept(ModBlocks.STRIPPED_ABYSS_LOG.get());
                        pOutput.accept(ModBlocks.STRIPPED_ABYSS_WOOD.get());
                        pOutput.accept(ModBlocks.ABYSS_LEAVES.get());
                        pOutput.accept(ModBlocks.ABYSS_SAPLING.get());

                        pOutput.accept(ModBlocks.PULSAR_FUNGI.get());
                        pOutput.accept(ModBlocks.DUSKGRASS.get());
                        pOutput.accept(ModBlocks.DUSKSOIL.get());
                        pOutput.accept(ModBlocks.SHORT_ABYSS_GRASS.get());
                        pOutput.accept(ModBlocks.TALL_ABYSS_GRASS.get());
                        pOutput.accept(ModBlocks.ABYSS_LEAF.get());

                        // The duskstone group ends with the cracked slab after the uncracked slab
                        // and stairs.
                        pOutput.accept(ModBlocks.CURVE_BONE.get());
                        pOutput.accept(ModBlocks.FLAT_BONE.get());
                        pOutput.accept(ModBlocks.DUSKRITE.get());
                        pOutput.accept(ModBlocks.DUSKRITE_STAIRS.get());
                        pOutput.accept(ModBlocks.DUSKRITE_SLAB.get());
                        pOutput.accept(ModBlocks.DUSKSTONE.get());
                        pOutput.accept(ModBlocks.CRACKED_DUSKSTONE.get());
                        pOutput.accept(ModBlocks.DUSKSTONE_SLAB.get());
                        pOutput.accept(ModBlocks.DUSKSTONE_STAIRS.get());
                        pOutput.accept(ModBlocks.CRACKED_DUSKSTONE_SLAB.get());
                    }).build());

    /**
     * Must be called once during mod setup with the mod event bus, so that the tabs get their ids
     * and appear in the creative menu.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
