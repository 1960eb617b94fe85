// Stand-in for Minecraft's Frustum: plain, only what this mod calls; everything is in view.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

public class Frustum {
	public boolean isVisible(AABB box) {
		return true;
	}
}
