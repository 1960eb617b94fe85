// Stand-in for Minecraft's RecipeProvider: plain, only what this mod calls.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
	private final PackOutput.PathProvider recipePathProvider;

	public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		// The registries future is ignored here, while the game's RecipeProvider waits on it
		// before building recipes.
		this.recipePathProvider = output.createPathProvider("recipes");
	}

	protected abstract void buildRecipes(RecipeOutput output);

	@Override
	public CompletableFuture<?> run(CachedOutput output) {
		Set<ResourceLocation> ids = new HashSet<>();
		List<CompletableFuture<?>> writes = new ArrayList<>();
		buildRecipes((id, recipe) -> {
			if (!ids.add(id)) {
				throw new IllegalStateException("Duplicate recipe " + id);
			}
			writes.add(DataProvider.saveStable(output, recipe, recipePathProvider.json(id)));
		});
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	/**
	 * This stub returns the criterion as raw JSON, while the game's has builds a Criterion object.
	 */
	protected static JsonObject has(ItemLike item) {
		return JsonParser.parseString("{trigger:'minecraft:inventory_changed',conditions:{items:[{items:'" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "'}]}}").getAsJsonObject();
	}

	protected static void pressurePlate(RecipeOutput output, ItemLike plate, ItemLike material) {
		ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, plate).define('#', material).pattern("##")
				.unlockedBy("has_" + BuiltInRegistries.ITEM.getKey(material.asItem()).getPath(), has(material)).save(output);
	}
}
