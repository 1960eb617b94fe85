// Stand-in for Minecraft's DensityFunctions: plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class DensityFunctions {
	public static DensityFunction zero() {
		return new Constant(0.0);
	}

	public static DensityFunction add(DensityFunction argument1, DensityFunction argument2) {
		return new Ap2("minecraft:add", argument1, argument2);
	}

	public static DensityFunction noise(Holder<NormalNoise.NoiseParameters> noise) {
		return new Noise("minecraft:noise", noise, 1.0, 1.0);
	}

	public record Constant(double value) implements DensityFunction {
	}

	public record HolderHolder(Holder<DensityFunction> function) implements DensityFunction {
	}

	record Ap2(String type, DensityFunction argument1, DensityFunction argument2) implements DensityFunction {
	}

	record Noise(String type, Holder<NormalNoise.NoiseParameters> noise, double xzScale, double yScale) implements DensityFunction {
	}
}
