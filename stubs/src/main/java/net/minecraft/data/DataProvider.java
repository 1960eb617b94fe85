// Stand-in for Minecraft's DataProvider: plain, only what this mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public interface DataProvider {
	Gson GSON = new Gson();

	CompletableFuture<?> run(CachedOutput output);

	/**
	 * Writes compact JSON in insertion order, unlike Minecraft's, which sorts keys and indents.
	 */
	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
		try {
			output.writeIfNeeded(path, json.toString().getBytes(StandardCharsets.UTF_8));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}
