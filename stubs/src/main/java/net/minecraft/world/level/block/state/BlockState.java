// Stand-in for Minecraft's BlockState: plain, only what this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean is(TagKey<Block> tag) {
		return tag.contains(block);
	}

	public boolean isAir() {
		return block.properties().isAir;
	}

	public boolean blocksMotion() {
		return block.properties().hasCollision && !isAir();
	}

	public FluidState getFluidState() {
		return block.fluidState(this);
	}

	/**
	 * Any non-air block with collision allows spawning here, whatever the entity type; Minecraft's
	 * default needs a sturdy top face instead.
	 */
	public boolean isValidSpawn(BlockGetter level, BlockPos pos, EntityType<?> type) {
		return blocksMotion();
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
		return block.use(this, level, hitResult.getBlockPos(), player, hitResult);
	}

	@Override
	public String toString() {
		return "Block{" + block + "}";
	}
}
