// Stand-in for Minecraft's FluidState: plain, only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;

public final class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid getType() {
		return fluid;
	}

	public boolean isEmpty() {
		return fluid == Fluids.EMPTY;
	}

	public boolean is(TagKey<Fluid> tag) {
		return tag.contains(fluid);
	}

	/**
	 * Ignores level and pos, unlike Minecraft, where a fluid with the same fluid above it has
	 * height 1.
	 */
	public float getHeight(BlockGetter level, BlockPos pos) {
		return fluid.getHeight();
	}
}
