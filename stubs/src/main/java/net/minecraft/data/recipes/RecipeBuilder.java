// Stand-in for Minecraft's RecipeBuilder: plain, only what this mod calls; it writes the recipe's JSON, not its advancement.
package net.minecraft.data.recipes;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
	protected final RecipeCategory category;
	private final String type;
	private final Item result;
	private final int count;
	private final Map<String, JsonObject> criteria = new HashMap<>();
	private String group;

	protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
		this.type = type;
		this.category = category;
		this.result = result.asItem();
		this.count = count;
	}

	/**
	 * The criterion is raw JSON here, where Minecraft's takes a typed Criterion.
	 */
	public B unlockedBy(String name, JsonObject criterion) {
		criteria.put(name, criterion);
		return self();
	}

	public B group(String group) {
		this.group = group;
		return self();
	}

	public void save(RecipeOutput output) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(result);
		if (criteria.isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + id);
		}
		JsonObject json = new JsonObject();
		json.addProperty("type", type);
		write(json);
		if (group != null) {
			json.addProperty("group", group);
		}
		JsonObject resultJson = new JsonObject();
		resultJson.addProperty("id", id.toString());
		resultJson.addProperty("count", count);
		json.add("result", resultJson);
		output.accept(id, json);
	}

	protected abstract void write(JsonObject json);

	@SuppressWarnings("unchecked")
	private B self() {
		return (B) this;
	}
}
