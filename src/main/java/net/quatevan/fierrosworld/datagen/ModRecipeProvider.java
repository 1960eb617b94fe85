/*
 * Generates stonecutting, shaped and shapeless recipes for stone trapdoors, the abyss wood family,
 * its signs and a blade. Each builder sets the category, the result and its count, and the
 * ingredients. unlockedBy then adds the criterion that unlocks the recipe once the player has the
 * named item, and save writes the recipe to pRecipeOutput. When save is given no explicit id, the
 * result item's id names the recipe, so a second recipe for the same result needs its own id.
 */
package net.quatevan.fierrosworld.datagen;

import java.util.concurrent.CompletableFuture;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.quatevan.fierrosworld.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider) {
        super(pOutput, pLookupProvider);
    }

    @Override
    protected void buildRecipes(RecipeOutput pRecipeOutput) {
        // Stonecutter Recipes
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.STONE), RecipeCategory.BUILDING_BLOCKS, ModBlocks.STONE_TRAPDOOR.get(), 2)
                .unlockedBy("has_stone", has(Blocks.STONE)).save(pRecipeOutput);
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.STONE_BRICKS), RecipeCategory.BUILDING_BLOCKS, ModBlocks.STONE_BRICK_TRAPDOOR.get(), 2)
                .unlockedBy("has_stone", has(Blocks.STONE_BRICKS)).save(pRecipeOutput);
        // Block Family
        // Blocks
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSS_PLANKS.get(), 4)
                .requires(ModBlocks.ABYSS_LOG.get())
                .group("planks")
                .unlockedBy("has_logs", has(ModBlocks.ABYSS_LOG.get()))
                .save(pRecipeOutput);
        // A 2x2 square of logs gives 3 wood.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSS_WOOD.get(), 3)
                .define('#', ModBlocks.ABYSS_LOG.get())
                .pattern("##")
                .pattern("##")
                .group("bark")
                .unlockedBy("has_log", has(ModBlocks.ABYSS_LOG.get()))
                .save(pRecipeOutput);
        // Spaces in a pattern are empty slots, so 6 planks in a staircase shape give 4 stairs.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSS_STAIRS.get(), 4)
                .define('#', ModBlocks.ABYSS_PLANKS.get())
                .pattern("#  ")
                .pattern("## ")
                .pattern("###")
                .unlockedBy("has_planks", has(ModBlocks.ABYSS_PLANKS.get()))
                .save(pRecipeOutput);
        // A two-row pattern fits either the top or the bottom of the grid, and 6 planks give 2
        // trapdoors.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.ABYSS_TRAPDOOR.get().asItem(), 2)
                .define('#', ModBlocks.ABYSS_PLANKS.get())
                .pattern("###")
                .pattern("###")
                .unlockedBy("has_planks", has(ModBlocks.ABYSS_PLANKS.get()))
                .save(pRecipeOutput);
        // Each W is a plank and each # is a stick, so 4 planks and 2 sticks give 6 fences.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSS_FENCE.get(), 6)
                .define('W', ModBlocks.ABYSS_PLANKS.get())
                .define('#', Items.STICK)
                .pattern("W#W")
                .pattern("W#W")
                .unlockedBy("has_planks", has(ModBlocks.ABYSS_PLANKS.get()))
                .save(pRecipeOutput);
        // The overload without a count yields one gate, made from 4 sticks and 2 planks.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.ABYSS_FENCE_GATE.get())
                .define('#', Items.STICK)
                .define('W', ModBlocks.ABYSS_PLANKS.get())
                .pattern("#W#")
                .pattern("#W#")
                .unlockedBy("has_planks", has(ModBlocks.ABYSS_PLANKS.get()))
                .save(pRecipeOutput);
        // 6 planks over one stick give 3 signs.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModItems.ABYSS_SIGN.get(), 3)
                .group("sign")
                .define('#', ModBlocks.ABYSS_PLANKS.get())
                .define('X', Items.STICK)
                .pattern("###")
                .pattern("###")
                .pattern(" X ")
                .unlockedBy("has_planks", has(ModBlocks.ABYSS_PLANKS.get()))
                .save(pRecipeOutput);
        // 2 chains over 6 stripped logs give 6 hanging signs.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModItems.ABYSS_HANGING_SIGN.get(), 6)
                .group("hanging_sign")
                .define('#', ModBlocks.STRIPPED_ABYSS_LOG.get())
                .define('X', Items.CHAIN)
                .pattern("X X")
                .pattern("###")
                .pattern("###")
                .unlockedBy("has_stripped_logs", has(ModBlocks.STRIPPED_ABYSS_LOG.get()))
                .save(pRecipeOutput);
        // A single plank, placed anywhere in the grid, gives one button.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.REDSTONE, ModBlocks.ABYSS_BUTTON.get())
                .requires(ModBlocks.ABYSS_PLANKS.get())
                .unlockedBy("has_planks", has(ModBlocks.ABYSS_PLANKS.get()))
                .save(pRecipeOutput);
        // This inherited helper builds a two-plank side-by-side recipe for one pressure plate,
        // together with its own unlock criterion.
        pressurePlate(pRecipeOutput, ModBlocks.ABYSS_PRESSURE_PLATE.get(), ModBlocks.ABYSS_PLANKS.get());
        // A row of 3 planks gives 6 slabs.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ABYSS_SLAB.get(), 6)
                .define('#', ModBlocks.ABYSS_PLANKS.get())
                .pattern("###")
                .unlockedBy("has_planks", has(ModBlocks.ABYSS_PLANKS.get()))
                .save(pRecipeOutput);
        // The pattern holds 8 planks with a gap in the top middle, and gives 8 walls.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.ABYSS_WALL.get().asItem(), 8)
                .define('#', ModBlocks.ABYSS_PLANKS.get())
                .pattern("# #")
                .pattern("###")
                .pattern("###")
                .unlockedBy("has_planks", has(ModBlocks.ABYSS_PLANKS.get()))
                .save(pRecipeOutput);
        // The one-column pattern fits in any column: 2 echo shards above a stick give one blade.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.WARDEN_BLADE.get(), 1)
                .define('#', Items.ECHO_SHARD)
                .define('X', Items.STICK)
                .pattern("#")
                .pattern("#")
                .pattern("X")
                .unlockedBy("has_shards", has(Items.ECHO_SHARD))
                .save(pRecipeOutput);
    }
}
