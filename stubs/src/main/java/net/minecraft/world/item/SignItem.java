// Stand-in for Minecraft's SignItem: plain, only what this mod calls; it places a standing or a wall sign.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class SignItem extends BlockItem {
	public SignItem(Item.Properties properties, Block standingBlock, Block wallBlock) {
		super(standingBlock, properties);
		Block.BY_BLOCK_ITEM.put(wallBlock, this);
	}

}
