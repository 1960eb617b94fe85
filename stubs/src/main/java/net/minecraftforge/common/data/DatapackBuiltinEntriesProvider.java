// Stand-in for Forge's DatapackBuiltinEntriesProvider: plain, only what this mod calls.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.DensityFunctions;
import net.minecraft.world.level.levelgen.feature.Feature;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	/**
	 * This stub turns each entry into JSON by reflection over its Java fields, with field names
	 * put in lower_case_with_underscores and these adapters for a few types. Forge's provider
	 * writes each entry through its registry's codec, so the keys here follow field names, not
	 * codec names.
	 */
	private static final Gson ENTRY_GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
			.registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (h, t, c) -> h instanceof Holder.Reference<?> r
					? new JsonPrimitive(r.key().location().toString()) : c.serialize(h.value()))
			.registerTypeHierarchyAdapter(HolderSet.class, (JsonSerializer<HolderSet<?>>) (s, t, c) -> c.serialize(s.contents()))
			.registerTypeHierarchyAdapter(BlockState.class, (JsonSerializer<BlockState>) (s, t, c) -> {
				JsonObject json = new JsonObject();
				json.addProperty("Name", BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString());
				return json;
			})
			.registerTypeHierarchyAdapter(EntityType.class, (JsonSerializer<EntityType<?>>) (e, t, c) -> new JsonPrimitive(BuiltInRegistries.ENTITY_TYPE.getKey(e).toString()))
			.registerTypeHierarchyAdapter(IntProvider.class, (JsonSerializer<IntProvider>) (p, t, c) -> IntProvider.CODEC.write(p))
			.registerTypeAdapter(DimensionType.class, (JsonSerializer<DimensionType>) (d, t, c) -> DimensionType.CODEC.write(d))
			.registerTypeAdapter(Feature.class, (JsonSerializer<Feature<?>>) (f, t, c) -> new JsonPrimitive(f.name()))
			.registerTypeAdapter(DensityFunctions.Constant.class, (JsonSerializer<DensityFunctions.Constant>) (d, t, c) -> new JsonPrimitive(d.value()))
			.registerTypeAdapter(DensityFunctions.HolderHolder.class, (JsonSerializer<DensityFunctions.HolderHolder>) (d, t, c) -> c.serialize(d.function()))
			.create();
	private final PackOutput output;
	private final RegistrySetBuilder builder;
	private final Set<String> modIds;

	/**
	 * The registries future is ignored in this stub. Forge's provider merges it with the builder's
	 * entries before writing.
	 */
	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
		this.output = output;
		this.builder = builder;
		this.modIds = modIds;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput cachedOutput) {
		return CompletableFuture.allOf(builder.build().stream().filter(holder -> modIds.contains(holder.key().location().getNamespace())).map(holder -> {
			ResourceLocation registry = holder.key().registry();
			String dir = registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
			return DataProvider.saveStable(cachedOutput, ENTRY_GSON.toJsonTree(holder.value()), output.createPathProvider(dir).json(holder.key().location()));
		}).toArray(CompletableFuture[]::new));
	}
}
