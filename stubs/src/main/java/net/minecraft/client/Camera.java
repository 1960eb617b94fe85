// Stand-in for Minecraft's Camera: plain, only what this mod calls.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Entity entity;

	public void setup(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	/**
	 * Read from the entity on each call; Minecraft's Camera keeps the position set in setup.
	 */
	public Vec3 getPosition() {
		return entity.getEyePosition(1.0F);
	}
}
