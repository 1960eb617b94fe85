// Stand-in for Minecraft's ShapedRecipeBuilder: plain, only what this mod calls.
package net.minecraft.data.recipes;

import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
	private final JsonArray pattern = new JsonArray();
	private final JsonObject key = new JsonObject();

	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		super("minecraft:crafting_shaped", category, result, count);
	}

	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
		return shaped(category, result, 1);
	}

	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
		return new ShapedRecipeBuilder(category, result, count);
	}

	/**
	 * Redefining a symbol silently replaces it here, while the game's builder throws.
	 */
	public ShapedRecipeBuilder define(char symbol, ItemLike item) {
		key.add(String.valueOf(symbol), Ingredient.of(item).toJson());
		return this;
	}

	/**
	 * Rows of unequal width are accepted here, while the game's builder throws on them.
	 */
	public ShapedRecipeBuilder pattern(String row) {
		pattern.add(row);
		return this;
	}

	@Override
	protected void write(JsonObject json) {
		if (!pattern.asList().stream().flatMap(row -> row.getAsString().chars().filter(c -> c != ' ').mapToObj(Character::toString))
				.collect(Collectors.toSet()).equals(key.keySet())) {
			throw new IllegalStateException("Pattern " + pattern + " does not match key " + key.keySet());
		}
		json.addProperty("category", category.bookCategory);
		json.add("key", key);
		json.add("pattern", pattern);
	}
}
