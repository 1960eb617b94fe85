// Stand-in for Minecraft's Biome: plain, only what this mod calls; its components are the biome JSON's fields.
package net.minecraft.world.level.biome;

import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects effects,
					Map<String, List<MobSpawnSettings.SpawnerData>> spawners, Map<String, Object> spawnCosts,
					Map<String, HolderSet<ConfiguredWorldCarver<?>>> carvers, List<HolderSet<PlacedFeature>> features) {
	public static class BiomeBuilder {
		private boolean hasPrecipitation;
		private float temperature;
		private float downfall;
		private BiomeSpecialEffects effects;
		private MobSpawnSettings mobSpawnSettings;
		private BiomeGenerationSettings generationSettings;

		public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) {
			this.hasPrecipitation = hasPrecipitation;
			return this;
		}

		public BiomeBuilder temperature(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public BiomeBuilder downfall(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public BiomeBuilder specialEffects(BiomeSpecialEffects effects) {
			this.effects = effects;
			return this;
		}

		public BiomeBuilder mobSpawnSettings(MobSpawnSettings mobSpawnSettings) {
			this.mobSpawnSettings = mobSpawnSettings;
			return this;
		}

		public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		/**
		 * Unset temperature, downfall or effects pass as 0 or null here, and missing spawn or
		 * generation settings throw NullPointerException, whereas Minecraft's builder throws
		 * IllegalStateException for any missing part.
		 */
		public Biome build() {
			return new Biome(hasPrecipitation, temperature, downfall, effects, mobSpawnSettings.spawners(), mobSpawnSettings.spawnCosts(),
					generationSettings.carvers(), generationSettings.features());
		}
	}
}
