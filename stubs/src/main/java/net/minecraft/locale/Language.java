// Stand-in for Minecraft's Language: plain, only what this mod calls; English from each namespace's en_us.json.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
	private static final Map<String, String> STRINGS = new HashMap<>();
	private static final java.util.Set<String> LOADED = new java.util.HashSet<>();

	private Language() {
	}

	public static synchronized void load(String namespace) {
		if (!LOADED.add(namespace)) {
			return;
		}
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in != null) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				json.entrySet().forEach(e -> STRINGS.put(e.getKey(), e.getValue().getAsString()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static synchronized String getOrDefault(String key) {
		// Only the minecraft namespace loads on its own here, while the game's Language holds
		// every loaded namespace.
		load("minecraft");
		return STRINGS.getOrDefault(key, key);
	}

	public static synchronized boolean has(String key) {
		load("minecraft");
		return STRINGS.containsKey(key);
	}
}
