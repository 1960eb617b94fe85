// Stand-in for Minecraft's AnimationState: plain, only what this mod calls.
package net.minecraft.world.entity;

public class AnimationState {
	public void start(int tickCount) {
	}

	public void stop() {
	}

}
