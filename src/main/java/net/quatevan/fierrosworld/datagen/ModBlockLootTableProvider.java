/*
 * Builds the loot tables for every block the mod registers, as part of data generation. generate()
 * pairs each block with a table. Most blocks use dropSelf. Slabs, leaves, silk-touch soils and
 * stones, signs and the two ores get their own builders. getKnownBlocks lists every entry in
 * ModBlocks.BLOCKS. The base provider checks that list against the tables added in generate(), so
 * a new block that has a loot table must also get an entry here, or the data run fails.
 */
package net.quatevan.fierrosworld.datagen;

import java.util.Set;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.quatevan.fierrosworld.item.ModItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    protected ModBlockLootTableProvider() {
        // The empty set marks no item as explosion-resistant, so tables built through the base
        // helpers get the survives-explosion condition. Passing all feature flags keeps every
        // block and item enabled for generation.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags());
    }

    @Override
    protected void generate() {
        // QUICKSAND
        dropSelf(ModBlocks.QUICKSAND.get());
        // BLOCK FAMILIES
        dropSelf(ModBlocks.ABYSS_LOG.get());
        dropSelf(ModBlocks.ABYSS_WOOD.get());
        dropSelf(ModBlocks.STRIPPED_ABYSS_LOG.get());
        dropSelf(ModBlocks.STRIPPED_ABYSS_WOOD.get());
        dropSelf(ModBlocks.ABYSS_PLANKS.get());
        dropSelf(ModBlocks.ABYSS_STAIRS.get());
        // createSlabItemTable drops two slab items when the broken block is a double slab and one
        // otherwise.
        add(ModBlocks.ABYSS_SLAB.get(), this::createSlabItemTable);
        dropSelf(ModBlocks.ABYSS_BUTTON.get());
        dropSelf(ModBlocks.ABYSS_PRESSURE_PLATE.get());
        dropSelf(ModBlocks.ABYSS_TRAPDOOR.get());
        dropSelf(ModBlocks.ABYSS_FENCE.get());
        dropSelf(ModBlocks.ABYSS_FENCE_GATE.get());
        dropSelf(ModBlocks.ABYSS_WALL.get());
        // FURNITURE
        dropSelf(ModBlocks.ABYSS_SMALL_TABLE.get());
        dropSelf(ModBlocks.ABYSS_CHAIR.get());
        // FOLIAGE
        this.add(ModBlocks.ABYSS_LEAVES.get(), (block) -> {
            // The leaves drop themselves only with shears or silk touch. Otherwise a sapling may
            // drop, with a chance that rises with the Fortune level through
            // NORMAL_LEAVES_SAPLING_CHANCES, and sticks can drop too.
            return this.createLeavesDrops(block, ModBlocks.ABYSS_SAPLING.get(), NORMAL_LEAVES_SAPLING_CHANCES);
        });
        dropSelf(ModBlocks.ABYSS_SAPLING.get());
        dropSelf(ModBlocks.SHORT_ABYSS_GRASS.get());
        dropSelf(ModBlocks.TALL_ABYSS_GRASS.get());
        dropSelf(ModBlocks.ABYSS_LEAF.get());
        this.dropSelf(ModBlocks.PULSAR_FUNGI.get());
        // DUSKGRASS, DUSKSOIL, DUSKRITE, DUSKSTONE
        this.add(ModBlocks.DUSKGRASS.get(), (block) -> {
            // With silk touch the grass block drops itself. Any other tool drops DUSKSOIL instead.
            // DUSKRITE below works the same way and falls back to DUSKSTONE.
            return this.createSingleItemTableWithSilkTouch(block, ModBlocks.DUSKSOIL.get());
        });
        this.dropSelf(ModBlocks.DUSKSOIL.get());
        this.add(ModBlocks.DUSKRITE.get(), (block) -> {
            return this.createSingleItemTableWithSilkTouch(block, ModBlocks.DUSKSTONE.get());
        });
        this.dropSelf(ModBlocks.DUSKRITE_STAIRS.get());
        this.add(ModBlocks.DUSKRITE_SLAB.get(), this::createSlabItemTable);
        this.dropSelf(ModBlocks.DUSKSTONE.get());
        this.dropSelf(ModBlocks.DUSKSTONE_STAIRS.get());
        this.add(ModBlocks.DUSKSTONE_SLAB.get(), this::createSlabItemTable);
        this.add(ModBlocks.CRACKED_DUSKSTONE_SLAB.get(), this::createSlabItemTable);
        this.dropSelf(ModBlocks.CRACKED_DUSKSTONE.get());
        this.dropSelf(ModBlocks.CURVE_BONE.get());
        this.dropSelf(ModBlocks.FLAT_BONE.get());
        // DECORATIONS
        this.dropSelf(ModBlocks.NIGHTMARE_DEMON_POT.get());
        this.dropSelf(ModBlocks.CULTIVATION_SCROLL.get());
        this.dropSelf(ModBlocks.RED_PILLAR.get());
        this.dropSelf(ModBlocks.RED_PILLAR_GOLD.get());
        this.dropSelf(ModBlocks.ORIENTAL_WINDOW.get());
        this.dropSelf(ModBlocks.WOOD_WALL.get());
        this.dropSelf(ModBlocks.PULSAR_LANTERN.get());
        this.dropSelf(ModBlocks.STONE_TILES.get());
        this.dropSelf(ModBlocks.STONE_TILES_STAIRS.get());
        this.add(ModBlocks.STONE_TILES_SLAB.get(), this::createSlabItemTable);
        this.dropSelf(ModBlocks.STONE_TILES_WALL.get());
        this.dropSelf(ModBlocks.BLUE_STONE_TILES.get());
        this.dropSelf(ModBlocks.BLUE_STONE_TILES_STAIRS.get());
        this.add(ModBlocks.BLUE_STONE_TILES_SLAB.get(), this::createSlabItemTable);
        this.dropSelf(ModBlocks.BLUE_STONE_TILES_WALL.get());
        this.dropSelf(ModBlocks.STONE_TRAPDOOR.get());
        this.dropSelf(ModBlocks.STONE_BRICK_TRAPDOOR.get());
        // SIGNS
        this.add(ModBlocks.ABYSS_SIGN.get(), (block) -> {
            // The lambda ignores its block argument, so the standing and wall forms both drop the
            // one ABYSS_SIGN item. The two hanging forms share ABYSS_HANGING_SIGN in the same way.
            return this.createSingleItemTable(ModItems.ABYSS_SIGN.get());
        });
        this.add(ModBlocks.ABYSS_WALL_SIGN.get(), (block) -> {
            return this.createSingleItemTable(ModItems.ABYSS_SIGN.get());
        });
        this.add(ModBlocks.ABYSS_HANGING_SIGN.get(), (block) -> {
            return this.createSingleItemTable(ModItems.ABYSS_HANGING_SIGN.get());
        });
        this.add(ModBlocks.ABYSS_WALL_HANGING_SIGN.get(), (block) -> {
            return this.createSingleItemTable(ModItems.ABYSS_HANGING_SIGN.get());
        });
        // VARIOUS
        this.add(ModBlocks.SOUL_CRYSTAL_ORE.get(), (block) -> {
            // Both ore variants share a single builder, so they drop identical soul crystal
            // amounts.
            return createSoulCrystalOreDrops(block);
        });
        this.add(ModBlocks.DEEPSLATE_SOUL_CRYSTAL_ORE.get(), (block) -> {
            return createSoulCrystalOreDrops(block);
        });
        this.dropSelf(ModBlocks.ARRAY_BLOCK.get());
    }

    // Utility methods
    protected LootTable.Builder createSoulCrystalOreDrops(Block pBlock) {
        // With silk touch the ore drops itself. Otherwise it drops 1 to 3 soul crystals, and then
        // the Fortune ore bonus multiplies that count. The bonus picks i = nextInt(level + 2) - 1,
        // raises any negative i to 0, and multiplies by i + 1. At Fortune III the multiplier runs
        // from 1 to 4, so a base roll of 3 can give up to 12. The count is set before the bonus,
        // because the bonus scales whatever count already exists. Explosion decay then thins out
        // drops caused by an explosion.
        return createSilkTouchDispatchTable(pBlock, this.applyExplosionDecay(pBlock, LootItem.lootTableItem(ModItems.SOUL_CRYSTAL.get())
                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 3.0F)))
                .apply(ApplyBonusCount.addOreBonusCount(Enchantments.FORTUNE))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference to iterator makes a fresh stream on every iteration. Each get()
        // needs the RegistryObject to be filled already, which holds once registration has
        // finished before the data run.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }

}
