// Stand-in for Minecraft's InputConstants: plain, only what this mod calls.
package com.mojang.blaze3d.platform;

public final class InputConstants {
	private InputConstants() {
	}

	public record Key(Type type, int value) {
	}

	public enum Type {
		KEYSYM, SCANCODE, MOUSE;

		/**
		 * Makes a new Key on each call, unlike Minecraft, which caches one per code.
		 */
		public Key getOrCreate(int keyCode) {
			return new Key(this, keyCode);
		}
	}
}
