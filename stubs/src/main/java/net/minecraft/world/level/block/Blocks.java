// Stand-in for Minecraft's Blocks: plain, only what this mod calls; the vanilla blocks it names or copies.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
	/**
	 * Apart from water, each block here is a plain Block, so instanceof checks for Minecraft
	 * subclasses such as LeavesBlock fail.
	 */
	public static final Block AIR = register("air", new Block(Properties.of().noCollission().air()));
	public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops()));
	/**
	 * Cobblestone copies stone's strength of 1.5 here, while Minecraft gives it 2.0.
	 */
	public static final Block COBBLESTONE = register("cobblestone", new Block(Properties.ofFullCopy(STONE)));
	public static final Block STONE_BRICKS = register("stone_bricks", new Block(Properties.ofFullCopy(STONE)));
	public static final Block DEEPSLATE = register("deepslate", new Block(Properties.ofFullCopy(STONE).strength(3.0F, 6.0F)));
	public static final Block LODESTONE = register("lodestone", new Block(Properties.of().strength(3.5F)));
	public static final Block GLASS = register("glass", new Block(Properties.of().strength(0.3F).noOcclusion()));
	public static final Block RED_STAINED_GLASS = register("red_stained_glass", new Block(Properties.ofFullCopy(GLASS)));
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().noCollission().strength(100.0F)));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().strength(0.6F)));
	public static final Block DIRT = register("dirt", new Block(Properties.of().strength(0.5F)));
	public static final Block SAND = register("sand", new Block(Properties.of().strength(0.5F)));
	public static final Block OAK_LOG = register("oak_log", new Block(Properties.of().strength(2.0F)));
	public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of().strength(2.0F, 3.0F)));
	public static final Block OAK_LEAVES = register("oak_leaves", new Block(Properties.of().strength(0.2F).noOcclusion()));
	public static final Block OAK_SAPLING = register("oak_sapling", new Block(Properties.of().noCollission()));
	public static final Block SHORT_GRASS = register("short_grass", new Block(Properties.of().noCollission()));
	public static final Block TALL_GRASS = register("tall_grass", new Block(Properties.of().noCollission()));
	public static final Block OAK_SIGN = register("oak_sign", new Block(Properties.of().noCollission().strength(1.0F)));
	public static final Block OAK_HANGING_SIGN = register("oak_hanging_sign", new Block(Properties.of().noCollission().strength(1.0F)));
	public static final Block BONE_BLOCK = register("bone_block", new Block(Properties.of().strength(2.0F).requiresCorrectToolForDrops()));
	public static final Block LANTERN = register("lantern", new Block(Properties.of().strength(3.5F).noOcclusion()));
	public static final Block WHITE_CARPET = register("white_carpet", new Block(Properties.of().strength(0.1F)));

	static {
		BlockTags.ANIMALS_SPAWNABLE_ON.bind(GRASS_BLOCK);
		// Minecraft's dirt tag also holds podzol, mud and more, but here it holds just these two.
		BlockTags.DIRT.bind(DIRT, GRASS_BLOCK);
	}

	private Blocks() {
	}

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, name, block);
	}
}
