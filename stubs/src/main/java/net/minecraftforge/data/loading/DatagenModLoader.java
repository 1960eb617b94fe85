// Stand-in for Forge's DatagenModLoader: plain, only what this mod calls.
package net.minecraftforge.data.loading;

import java.nio.file.Path;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;

public class DatagenModLoader {
	public static void runDatagen(Path output) {
		DataGenerator generator = new DataGenerator(output);
		HolderLookup.Provider registries = new HolderLookup.Provider() {
			@Override
			public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
				return Optional.ofNullable(BuiltInRegistries.<T>byKey(key));
			}
		};
		ModLoader.postModEvent(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(registries)));
		generator.run();
	}
}
