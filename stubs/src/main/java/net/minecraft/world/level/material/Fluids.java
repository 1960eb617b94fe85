// Stand-in for Minecraft's Fluids: plain, only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;

public final class Fluids {
	public static final Fluid EMPTY = new Fluid(0.0F);
	public static final Fluid WATER = new Fluid(8.0F / 9.0F);

	static {
		FluidTags.WATER.bind(WATER);
	}

	private Fluids() {
	}
}
