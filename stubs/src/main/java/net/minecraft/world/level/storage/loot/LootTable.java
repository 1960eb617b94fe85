// Stand-in for Minecraft's LootTable: plain, only what this mod calls; a table is built as its JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
	public static Builder lootTable() {
		return new Builder();
	}

	public static class Builder {
		private final JsonArray pools = new JsonArray();

		public Builder withPool(LootPool.Builder pool) {
			pools.add(pool.build());
			return this;
		}

		public JsonObject build(LootContextParamSet paramSet) {
			JsonObject json = new JsonObject();
			json.addProperty("type", paramSet.name());
			json.add("pools", pools);
			return json;
		}
	}
}
