// Stand-in for Minecraft's TagKey: plain, only what this mod calls.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<Object>> BOUND = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/**
	 * Members come only from bind calls, kept in a static map; real tags load from data packs.
	 */
	@SafeVarargs
	public final TagKey<T> bind(T... values) {
		BOUND.computeIfAbsent(this, k -> new HashSet<>()).addAll(Set.of(values));
		return this;
	}

	public boolean contains(T value) {
		return BOUND.getOrDefault(this, Set.of()).contains(value);
	}

	public boolean contains(Holder<T> holder) {
		return contains(holder.value());
	}
}
