// Stand-in for Minecraft's Ingredient: plain, only what this mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/**
 * One item only; Minecraft's can also match tags.
 */
public record Ingredient(Item item) {
	public static Ingredient of(ItemLike item) {
		return new Ingredient(item.asItem());
	}

	public JsonObject toJson() {
		return JsonParser.parseString("{item:'" + BuiltInRegistries.ITEM.getKey(item) + "'}").getAsJsonObject();
	}
}
