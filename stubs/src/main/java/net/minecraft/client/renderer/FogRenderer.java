// Stand-in for Minecraft's FogRenderer: plain, only what this mod calls; the fog is not drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class FogRenderer {
	public static void setupFog(Camera camera, FogMode mode, float renderDistance, boolean thickFog, float partialTick) {
	}

	public enum FogMode {
		FOG_SKY, FOG_TERRAIN
	}
}
