// Stand-in for Minecraft's WalkAnimationState: plain, only what this mod calls.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed;

	public float speed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

}
