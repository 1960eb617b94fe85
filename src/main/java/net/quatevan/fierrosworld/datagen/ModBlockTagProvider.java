/*
 * Declares block tags in the "fierrosworld" namespace. They set which tool mines which blocks
 * quickly, and let the abyss logs, fence and wall take part in vanilla log, fence and wall
 * behaviour. The data generator calls addTags once the lookup provider future resolves. Each
 * tag(...).add call appends to the vanilla tag rather than replacing it.
 */
package net.quatevan.fierrosworld.datagen;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, "fierrosworld", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider pProvider) {
        // Mineable blocks
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.SOUL_CRYSTAL_ORE.get(),
                        ModBlocks.DEEPSLATE_SOUL_CRYSTAL_ORE.get(),
                        ModBlocks.DUSKRITE.get(),
                        ModBlocks.DUSKSTONE.get(),
                        ModBlocks.DUSKSTONE_SLAB.get(),
                        ModBlocks.CRACKED_DUSKSTONE_SLAB.get(),
                        ModBlocks.CRACKED_DUSKSTONE.get(),
                        ModBlocks.RED_PILLAR.get(),
                        ModBlocks.RED_PILLAR_GOLD.get(),
                        ModBlocks.STONE_TRAPDOOR.get(),
                        ModBlocks.STONE_BRICK_TRAPDOOR.get());
        // Hoes break blocks in this tag quickly, matching how vanilla leaves behave.
        this.tag(BlockTags.MINEABLE_WITH_HOE)
                .add(ModBlocks.ABYSS_LEAVES.get());
        this.tag(BlockTags.MINEABLE_WITH_HOE)
                .add(ModBlocks.ABYSS_LEAVES.get());
        // Block families
        this.tag(BlockTags.LOGS_THAT_BURN)
                .add(ModBlocks.ABYSS_LOG.get(),
                ModBlocks.ABYSS_WOOD.get(),
                ModBlocks.STRIPPED_ABYSS_LOG.get(),
                ModBlocks.STRIPPED_ABYSS_WOOD.get());
        // Fences and walls decide whether to connect to a neighbour by checking these tags, so
        // leaving a block out would stop it joining up with others.
        this.tag(BlockTags.FENCES)
                .add(ModBlocks.ABYSS_FENCE.get());
        this.tag(BlockTags.WALLS)
                .add(ModBlocks.ABYSS_WALL.get());
    }
}
