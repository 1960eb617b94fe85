// Stand-in for Minecraft's NormalNoise: plain, only what this mod calls; the mod only refers to the game's noises.
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
	public static final class NoiseParameters {
	}
}
