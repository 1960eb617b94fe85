// Stand-in for Minecraft's LootPoolEntryContainer: plain, only what this mod calls; an entry is built as its JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolEntryContainer {
	public static class Builder {
		final JsonObject json = new JsonObject();
		private final JsonArray functions = new JsonArray();
		private final JsonArray conditions = new JsonArray();

		Builder(String type) {
			json.addProperty("type", type);
		}

		public Builder apply(LootItemFunction.Builder function) {
			functions.add(function.build());
			json.add("functions", functions);
			return this;
		}

		public Builder when(JsonObject condition) {
			conditions.add(condition);
			json.add("conditions", conditions);
			return this;
		}

		/**
		 * A second otherwise nests alternatives inside alternatives here, while Minecraft's
		 * alternatives builder appends each entry to one flat list.
		 */
		public Builder otherwise(Builder other) {
			Builder alternatives = new Builder("minecraft:alternatives");
			JsonArray children = new JsonArray();
			children.add(json);
			children.add(other.json);
			alternatives.json.add("children", children);
			return alternatives;
		}

		public JsonObject build() {
			return json;
		}
	}
}
