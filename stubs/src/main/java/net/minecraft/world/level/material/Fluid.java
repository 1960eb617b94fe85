// Stand-in for Minecraft's Fluid: plain, only what this mod calls.
package net.minecraft.world.level.material;

public class Fluid {
	private final FluidState defaultState;
	private final float sourceHeight;

	public Fluid(float sourceHeight) {
		this.sourceHeight = sourceHeight;
		this.defaultState = new FluidState(this);
	}

	public FluidState defaultFluidState() {
		return defaultState;
	}

	public float getHeight() {
		return sourceHeight;
	}
}
