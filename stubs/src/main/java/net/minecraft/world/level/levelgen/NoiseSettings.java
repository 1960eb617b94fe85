// Stand-in for Minecraft's NoiseSettings: plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

public record NoiseSettings(int minY, int height, int sizeHorizontal, int sizeVertical) {
	public static NoiseSettings create(int minY, int height, int sizeHorizontal, int sizeVertical) {
		return new NoiseSettings(minY, height, sizeHorizontal, sizeVertical);
	}
}
