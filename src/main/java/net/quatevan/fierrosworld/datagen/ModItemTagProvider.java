/*
 * Adds the abyss logs and wood to the burnable-logs item tag, and the abyss planks to the planks
 * item tag, in the "fierrosworld" namespace. The constructor takes the block tag lookup future
 * that ItemTagsProvider needs for copying block tags. Here the entries are listed directly as the
 * blocks' items.
 */
package net.quatevan.fierrosworld.datagen;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput pPackOutput, CompletableFuture<HolderLookup.Provider> pCompletableFuture, CompletableFuture<TagsProvider.TagLookup<Block>> pTagLookupCompletableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(pPackOutput, pCompletableFuture, pTagLookupCompletableFuture, "fierrosworld", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider pProvider) {
        // asItem turns each block into its BlockItem, since item tags hold items and not blocks.
        this.tag(ItemTags.LOGS_THAT_BURN)
                .add(ModBlocks.ABYSS_LOG.get().asItem(),
                        ModBlocks.ABYSS_WOOD.get().asItem(),
                        ModBlocks.STRIPPED_ABYSS_LOG.get().asItem(),
                        ModBlocks.STRIPPED_ABYSS_WOOD.get().asItem());
        // The PLANKS tag lets these planks stand in wherever vanilla recipes accept any planks.
        this.tag(ItemTags.PLANKS)
                .add(ModBlocks.ABYSS_PLANKS.get().asItem());
    }
}
