// Stand-in for Minecraft's DataComponentPatch: plain, only what this mod calls.
package net.minecraft.core.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class DataComponentPatch {
	public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());
	private final Map<DataComponentType<?>, Optional<?>> changes;

	public DataComponentPatch(Map<DataComponentType<?>, Optional<?>> changes) {
		this.changes = Collections.unmodifiableMap(new LinkedHashMap<>(changes));
	}

	/**
	 * entrySet gives the Map itself here, while Minecraft's returns a set of entries.
	 */
	public Map<DataComponentType<?>, Optional<?>> entrySet() {
		return changes;
	}

	public boolean isEmpty() {
		return changes.isEmpty();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DataComponentPatch p && p.changes.equals(changes);
	}

	@Override
	public int hashCode() {
		return changes.hashCode();
	}
}
