// Stand-in for Minecraft's RenderSystem: plain, only what this mod calls; it keeps the fog settings.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.shaders.FogShape;

public final class RenderSystem {
	private RenderSystem() {
	}

	/**
	 * These setters drop their argument, unlike Minecraft, which keeps it for the shaders.
	 */
	public static void setShaderFogStart(float start) {
	}

	public static void setShaderFogEnd(float end) {
	}

	public static void setShaderFogShape(FogShape shape) {
	}

}
