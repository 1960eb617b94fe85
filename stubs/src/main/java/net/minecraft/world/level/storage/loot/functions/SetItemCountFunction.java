// Stand-in for Minecraft's SetItemCountFunction: plain, only what this mod calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class SetItemCountFunction {
	public static LootItemFunction.Builder setCount(UniformGenerator count) {
		return () -> {
			JsonObject json = new JsonObject();
			json.addProperty("function", "minecraft:set_count");
			json.add("count", count.toJson());
			return json;
		};
	}
}
