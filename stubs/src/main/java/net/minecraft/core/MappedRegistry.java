// Stand-in for Minecraft's MappedRegistry: plain, only what this mod calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A plain registry that never freezes, and register rejects only a second bound key, not a second
 * copy of a value; Minecraft's MappedRegistry also throws on a duplicate value and on writes after
 * freezing.
 */
public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final List<T> byId = new ArrayList<>();
	/**
	 * getId finds values by equals here, where Minecraft's uses identity.
	 */
	private final Map<T, Integer> toId = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public Holder.Reference<T> register(ResourceKey<T> id, T value) {
		if (byLocation.containsKey(id.location()) && byLocation.get(id.location()).isBound()) {
			throw new IllegalStateException("Duplicate registration " + id);
		}
		Holder.Reference<T> holder = byLocation.computeIfAbsent(id.location(), l -> new Holder.Reference<>(id, null));
		holder.bindValue(value);
		byValue.put(value, holder);
		toId.put(value, byId.size());
		byId.add(value);
		return holder;
	}

	@Override
	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byLocation.get(id);
		return holder == null || !holder.isBound() ? null : holder.value();
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	@Override
	public int getId(T value) {
		return toId.getOrDefault(value, -1);
	}

	@Override
	public T byId(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return byLocation.keySet();
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return get(id) != null;
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> id) {
		return Optional.ofNullable(byLocation.get(id.location())).filter(Holder.Reference::isBound);
	}

	@Override
	public Optional<Holder.Reference<T>> get(ResourceKey<T> id) {
		return getHolder(id);
	}

	@Override
	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder != null ? holder : Holder.direct(value);
	}

	@Override
	public Iterator<T> iterator() {
		return List.copyOf(byId).iterator();
	}
}
