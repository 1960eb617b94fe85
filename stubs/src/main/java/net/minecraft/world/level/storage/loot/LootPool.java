// Stand-in for Minecraft's LootPool: plain, only what this mod calls; a pool of one roll, built as its JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
	public static Builder lootPool() {
		return new Builder();
	}

	public static class Builder {
		private final JsonObject json = new JsonObject();
		private final JsonArray entries = new JsonArray();
		private final JsonArray conditions = new JsonArray();

		Builder() {
			json.addProperty("rolls", 1);
			json.add("entries", entries);
		}

		public Builder add(LootPoolEntryContainer.Builder entry) {
			entries.add(entry.build());
			return this;
		}

		public Builder when(JsonObject condition) {
			conditions.add(condition);
			json.add("conditions", conditions);
			return this;
		}

		JsonObject build() {
			return json;
		}
	}
}
