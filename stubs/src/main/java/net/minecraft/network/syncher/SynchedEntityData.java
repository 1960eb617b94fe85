// Stand-in for Minecraft's SynchedEntityData: plain, only what this mod calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final Object[] values;

	private SynchedEntityData(Object[] values) {
		this.values = values;
	}

	public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
		int id = -1;
		for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
			if (LAST_ID.containsKey(c)) {
				id = LAST_ID.get(c);
				break;
			}
		}
		// Ids are not capped here, while the game rejects ids above 254.
		LAST_ID.put(owner, ++id);
		return new EntityDataAccessor<>(id, serializer);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		return (T) slot(accessor)[accessor.id()];
	}

	/**
	 * There is no dirty flag or change callback here, while the game marks changed values for
	 * syncing and notifies the entity.
	 */
	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		slot(accessor)[accessor.id()] = value;
	}

	private Object[] slot(EntityDataAccessor<?> accessor) {
		if (accessor.id() >= values.length || values[accessor.id()] == null) {
			throw new IllegalArgumentException("Data value id not found: " + accessor.id());
		}
		return values;
	}

	public static class Builder {
		private final Map<Integer, Object> defaults = new HashMap<>();

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			if (defaults.putIfAbsent(accessor.id(), value) != null) {
				throw new IllegalArgumentException("Duplicate id value for " + accessor.id());
			}
			return this;
		}

		public SynchedEntityData build() {
			Object[] values = new Object[defaults.keySet().stream().mapToInt(i -> i + 1).max().orElse(0)];
			defaults.forEach((id, value) -> values[id] = value);
			return new SynchedEntityData(values);
		}
	}
}
