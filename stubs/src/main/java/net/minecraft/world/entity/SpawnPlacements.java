// Stand-in for Minecraft's SpawnPlacements: plain, only what this mod calls; the rule the host checks before a mob spawns.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public final class SpawnPlacements {
	private record Data(SpawnPlacementType placement, SpawnPredicate<?> predicate) {
	}

	private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

	private SpawnPlacements() {
	}

	/**
	 * The heightmap is not stored here; Minecraft keeps it per type to choose the spawn height.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
												   SpawnPredicate<T> predicate, SpawnPlacementRegisterEvent.Operation operation) {
		Data old = DATA.get(type);
		SpawnPredicate<T> combined = predicate;
		if (old != null && operation != SpawnPlacementRegisterEvent.Operation.REPLACE) {
			SpawnPredicate<T> before = (SpawnPredicate) old.predicate();
			combined = operation == SpawnPlacementRegisterEvent.Operation.AND
					? (t, level, spawnType, pos, random) -> before.test(t, level, spawnType, pos, random) && predicate.test(t, level, spawnType, pos, random)
					: (t, level, spawnType, pos, random) -> before.test(t, level, spawnType, pos, random) || predicate.test(t, level, spawnType, pos, random);
		}
		DATA.put(type, new Data(placement, combined));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		Data data = DATA.get(type);
		return data == null || data.placement().isSpawnPositionOk(level, pos, type) && ((SpawnPredicate) data.predicate()).test(type, level, spawnType, pos, random);
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
	}
}
