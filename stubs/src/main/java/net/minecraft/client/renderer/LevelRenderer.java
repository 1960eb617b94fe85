// Stand-in for Minecraft's LevelRenderer: plain, only what this mod calls; the level is not drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class LevelRenderer {
	public void tickRain(Camera camera) {
	}
}
