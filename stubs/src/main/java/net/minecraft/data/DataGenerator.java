// Stand-in for Minecraft's DataGenerator: plain, only what this mod calls.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public class DataGenerator {
	private final PackOutput packOutput;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path outputFolder) {
		this.packOutput = new PackOutput(outputFolder);
	}

	public PackOutput getPackOutput() {
		return packOutput;
	}

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) {
			providers.add(provider);
		}
		return provider;
	}

	/**
	 * Providers run with NO_CACHE, so every file is rewritten; Minecraft's generator uses a hash
	 * cache.
	 */
	public void run() {
		try {
			CompletableFuture.allOf(providers.stream().map(p -> p.run(CachedOutput.NO_CACHE)).toArray(CompletableFuture[]::new)).join();
		} catch (CompletionException e) {
			throw e.getCause() instanceof RuntimeException cause ? cause : e;
		}
	}
}
