// Stand-in for Minecraft's LootItemFunction: plain, only what this mod calls; a function is built as its JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
	interface Builder {
		JsonObject build();
	}
}
