// Stand-in for Forge's RegistryObject: plain, only what this mod calls.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceKey<? extends Registry<? super T>> registryKey;
	private final ResourceLocation id;

	RegistryObject(ResourceKey<? extends Registry<? super T>> registryKey, ResourceLocation id) {
		this.registryKey = registryKey;
		this.id = id;
	}

	public ResourceLocation getId() {
		return id;
	}

	@SuppressWarnings("unchecked")
	public ResourceKey<T> getKey() {
		return (ResourceKey<T>) ResourceKey.create((ResourceKey) registryKey, id);
	}

	@SuppressWarnings("unchecked")
	private Registry<Object> registry() {
		return (Registry<Object>) (Registry<?>) BuiltInRegistries.byKey(registryKey);
	}

	public boolean isPresent() {
		return registry().containsKey(id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		Object value = registry().get(id);
		if (value == null) {
			throw new NullPointerException("Registry Object not present: " + id);
		}
		return (T) value;
	}

	@SuppressWarnings("unchecked")
	public Optional<Holder<T>> getHolder() {
		return registry().getHolder((ResourceKey<Object>) (ResourceKey<?>) getKey()).map(holder -> (Holder<T>) (Holder<?>) holder);
	}
}
