// Stand-in for Minecraft's Mth: plain, only what this mod calls.
package net.minecraft.util;

import org.apache.commons.lang3.math.Fraction;

public final class Mth {
	public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);

	private Mth() {
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}

	public static float clamp(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int clamp(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static int color(float r, float g, float b) {
		return ((int) (r * 255.0F) << 16) | ((int) (g * 255.0F) << 8) | (int) (b * 255.0F);
	}

	public static int mulAndTruncate(Fraction fraction, int factor) {
		return fraction.getNumerator() * factor / fraction.getDenominator();
	}

	public static int positiveCeilDiv(int x, int y) {
		return -Math.floorDiv(-x, y);
	}

	public static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F) {
			wrapped -= 360.0F;
		}
		return wrapped < -180.0F ? wrapped + 360.0F : wrapped;
	}

	/**
	 * Computes exactly with Math.sin, where the real method reads a lookup table, so results can
	 * differ slightly.
	 */
	public static float sin(float value) {
		return (float) Math.sin(value);
	}

	public static float cos(float value) {
		return (float) Math.cos(value);
	}
}
