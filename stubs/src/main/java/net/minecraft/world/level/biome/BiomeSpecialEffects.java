// Stand-in for Minecraft's BiomeSpecialEffects: plain, only what this mod calls.
package net.minecraft.world.level.biome;

public record BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor) {
	public static class Builder {
		private int fogColor;
		private int waterColor;
		private int waterFogColor;
		private int skyColor;

		public Builder fogColor(int fogColor) {
			this.fogColor = fogColor;
			return this;
		}

		public Builder waterColor(int waterColor) {
			this.waterColor = waterColor;
			return this;
		}

		public Builder waterFogColor(int waterFogColor) {
			this.waterFogColor = waterFogColor;
			return this;
		}

		public Builder skyColor(int skyColor) {
			this.skyColor = skyColor;
			return this;
		}

		/**
		 * Unset colors become 0 here, where Minecraft throws IllegalStateException.
		 */
		public BiomeSpecialEffects build() {
			return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor);
		}
	}
}
