// Stand-in for Minecraft's SingleItemRecipeBuilder: plain, only what this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends RecipeBuilder<SingleItemRecipeBuilder> {
	private final Ingredient ingredient;

	private SingleItemRecipeBuilder(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
		super("minecraft:stonecutting", category, result, count);
		this.ingredient = ingredient;
	}

	public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
		return new SingleItemRecipeBuilder(ingredient, category, result, count);
	}

	@Override
	protected void write(JsonObject json) {
		json.add("ingredient", ingredient.toJson());
	}
}
