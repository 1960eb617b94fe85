// Stand-in for Minecraft's BlockStateProvider: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockStateProvider {
	static BlockStateProvider simple(Block block) {
		return new SimpleStateProvider("minecraft:simple_state_provider", block.defaultBlockState());
	}

	record SimpleStateProvider(String type, BlockState state) implements BlockStateProvider {
	}
}
