// Stand-in for Minecraft's MobSpawnSettings: plain, only what this mod calls.
package net.minecraft.world.level.biome;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import net.minecraft.world.entity.EntityType;

public record MobSpawnSettings(Map<String, List<SpawnerData>> spawners, Map<String, Object> spawnCosts) {
	public static final MobSpawnSettings EMPTY = new MobSpawnSettings(Map.of(), Map.of());

	public record SpawnerData(EntityType<?> type, int weight, @SerializedName("minCount") int minCount, @SerializedName("maxCount") int maxCount) {
	}
}
