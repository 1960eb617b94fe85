// Stand-in for Minecraft's TagsProvider: plain, only what this mod calls; a tag is written in its own namespace.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final Registry<T> registry;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();
	private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

	/**
	 * The modId and ExistingFileHelper are ignored here, while Forge's TagsProvider uses the
	 * helper to track generated files.
	 */
	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
		this.pathProvider = output.createPathProvider("tags/" + registryKey.location().getPath() + "s");
		this.registry = BuiltInRegistries.byKey(registryKey);
		this.lookupProvider = lookupProvider;
	}

	protected abstract void addTags(HolderLookup.Provider provider);

	protected TagAppender<T> tag(TagKey<T> tag) {
		return new TagAppender<>(registry, builders.computeIfAbsent(tag, key -> new ArrayList<>()));
	}

	public CompletableFuture<TagLookup<T>> contentsGetter() {
		return contents;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput output) {
		return lookupProvider.thenCompose(provider -> {
			addTags(provider);
			contents.complete(builders::containsKey);
			return CompletableFuture.allOf(builders.entrySet().stream().map(entry -> DataProvider.saveStable(output,
					DataProvider.GSON.toJsonTree(Map.of("values", entry.getValue())), pathProvider.json(entry.getKey().location()))).toArray(CompletableFuture[]::new));
		});
	}

	public interface TagLookup<T> extends Predicate<TagKey<T>> {
	}

	public record TagAppender<T>(Registry<T> registry, List<String> values) {
		@SafeVarargs
		public final TagAppender<T> add(T... elements) {
			for (T element : elements) {
				values.add(registry.getKey(element).toString());
			}
			return this;
		}
	}
}
