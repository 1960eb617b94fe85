// Stand-in for Minecraft's FastColor: plain, only what this mod calls.
package net.minecraft.util;

public final class FastColor {
	private FastColor() {
	}

	public static final class ARGB32 {
		private ARGB32() {
		}

		public static int red(int color) {
			return color >> 16 & 255;
		}

		public static int green(int color) {
			return color >> 8 & 255;
		}

		public static int blue(int color) {
			return color & 255;
		}
	}
}
