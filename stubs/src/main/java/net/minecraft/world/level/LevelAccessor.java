// Stand-in for Minecraft's LevelAccessor: plain, only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public interface LevelAccessor extends BlockGetter {
	int getRawBrightness(BlockPos pos, int skyDarkening);

	RandomSource getRandom();
}
