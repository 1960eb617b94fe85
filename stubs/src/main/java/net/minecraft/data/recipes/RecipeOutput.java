// Stand-in for Minecraft's RecipeOutput: plain, only what this mod calls; a recipe is handed on as its JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
	void accept(ResourceLocation id, JsonObject recipe);
}
