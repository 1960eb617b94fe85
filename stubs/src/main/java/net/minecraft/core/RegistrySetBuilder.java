// Stand-in for Minecraft's RegistrySetBuilder: plain, only what this mod calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

/**
 * build here takes no registries and returns one flat list of bound references, add ignores its
 * registry key and lookup ignores its registry; Minecraft's builder instead builds a lookup
 * provider over given registries.
 */
public class RegistrySetBuilder {
	private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

	public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		bootstraps.add(bootstrap);
		return this;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<Holder.Reference<?>> build() {
		Map<ResourceKey<?>, Holder.Reference> references = new LinkedHashMap<>();
		BootstrapContext context = new BootstrapContext() {
			@Override
			public Holder.Reference register(ResourceKey key, Object value) {
				Holder.Reference holder = references.computeIfAbsent(key, k -> new Holder.Reference<>(key, null));
				if (holder.isBound()) {
					throw new IllegalStateException("Duplicate registration " + key);
				}
				holder.bindValue(value);
				return holder;
			}

			@Override
			public HolderGetter lookup(ResourceKey registry) {
				return key -> Optional.of(references.computeIfAbsent((ResourceKey<?>) key, k -> new Holder.Reference<>(k, null)));
			}
		};
		bootstraps.forEach(bootstrap -> bootstrap.run(context));
		List<Holder.Reference<?>> entries = new ArrayList<>();
		for (Holder.Reference<?> holder : references.values()) {
			if (holder.isBound()) {
				entries.add(holder);
			} else if (!holder.key().location().getNamespace().equals("minecraft")) {
				throw new IllegalStateException("Unbound values in registry " + holder.key().registry() + ": " + holder.key().location());
			}
		}
		return entries;
	}

	@FunctionalInterface
	public interface RegistryBootstrap<T> {
		void run(BootstrapContext<T> context);
	}
}
