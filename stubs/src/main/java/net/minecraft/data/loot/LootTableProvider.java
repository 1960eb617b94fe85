// Stand-in for Minecraft's LootTableProvider: plain, only what this mod calls.
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final List<SubProviderEntry> subProviders;

	/**
	 * requiredTables is ignored and no table is validated, where Minecraft's provider checks each
	 * table and reports required ones that are missing.
	 */
	public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
		this.pathProvider = output.createPathProvider("loot_tables");
		this.subProviders = subProviders;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput output) {
		List<CompletableFuture<?>> writes = new ArrayList<>();
		subProviders.forEach(entry -> entry.provider().get().generate((id, table) ->
				writes.add(DataProvider.saveStable(output, table.build(entry.paramSet()), pathProvider.json(id)))));
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
	}
}
