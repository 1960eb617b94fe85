// Stand-in for Minecraft's UniformGenerator: plain, only what this mod calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record UniformGenerator(float min, float max) {
	public static UniformGenerator between(float min, float max) {
		return new UniformGenerator(min, max);
	}

	public JsonElement toJson() {
		return JsonParser.parseString("{type:'minecraft:uniform',min:" + min + ",max:" + max + "}");
	}
}
