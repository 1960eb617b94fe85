// Stand-in for Minecraft's FogShape: plain, only what this mod calls.
package com.mojang.blaze3d.shaders;

public enum FogShape {
	SPHERE, CYLINDER
}
