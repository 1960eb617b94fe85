// Stand-in for Minecraft's BlockLootSubProvider: plain, only what this mod calls; conditions are kept as JSON.
package net.minecraft.data.loot;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	protected static final float[] NORMAL_LEAVES_SAPLING_CHANCES = {0.05F, 0.0625F, 0.083333336F, 0.1F};
	private static final float[] NORMAL_LEAVES_STICK_CHANCES = {0.02F, 0.022222223F, 0.025F, 0.033333335F, 0.1F};
	private static final String SURVIVES_EXPLOSION = "{condition:'minecraft:survives_explosion'}";
	private static final String SILK_TOUCH = "{condition:'minecraft:match_tool',predicate:{predicates:{'minecraft:enchantments':[{enchantments:'minecraft:silk_touch',levels:{min:1}}]}}}";
	private static final String SHEARS_OR_SILK_TOUCH = "{condition:'minecraft:any_of',terms:[{condition:'minecraft:match_tool',predicate:{items:'minecraft:shears'}}," + SILK_TOUCH + "]}";
	private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

	/**
	 * Both arguments are ignored, so explosion-resistant items still get the survives_explosion
	 * condition and explosion decay, and feature flags filter no block; Minecraft's provider
	 * leaves those out for such items and checks each block's flags.
	 */
	protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
	}

	protected abstract void generate();

	protected Iterable<Block> getKnownBlocks() {
		return BuiltInRegistries.BLOCK;
	}

	@Override
	public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
		generate();
		// Every registered block must have a table here, while Minecraft's also skips blocks that
		// are not enabled or whose loot table is empty.
		for (Block block : getKnownBlocks()) {
			ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
			LootTable.Builder table = map.remove(id);
			if (table == null) {
				throw new IllegalStateException("Missing loottable '" + id + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
			}
			output.accept(id, table);
		}
		if (!map.isEmpty()) {
			throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
		}
	}

	protected void add(Block block, Function<Block, LootTable.Builder> factory) {
		map.put(BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"), factory.apply(block));
	}

	protected void dropSelf(Block block) {
		add(block, this::createSingleItemTable);
	}

	protected LootTable.Builder createSingleItemTable(ItemLike item) {
		return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item)).when(json(SURVIVES_EXPLOSION)));
	}

	protected LootTable.Builder createSingleItemTableWithSilkTouch(Block block, ItemLike item) {
		return createSilkTouchDispatchTable(block, LootItem.lootTableItem(item).when(json(SURVIVES_EXPLOSION)));
	}

	protected static LootTable.Builder createSilkTouchDispatchTable(Block block, LootPoolEntryContainer.Builder entry) {
		return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block).when(json(SILK_TOUCH)).otherwise(entry)));
	}

	protected LootTable.Builder createSlabItemTable(Block slab) {
		return LootTable.lootTable().withPool(LootPool.lootPool().add(applyExplosionDecay(slab, LootItem.lootTableItem(slab).apply(() -> json(
				"{function:'minecraft:set_count',count:2.0,add:false,conditions:[{condition:'minecraft:block_state_property',block:'"
						+ BuiltInRegistries.BLOCK.getKey(slab) + "',properties:{type:'double'}}]}")))));
	}

	protected LootTable.Builder createLeavesDrops(Block leaves, Block sapling, float... chances) {
		return LootTable.lootTable()
				.withPool(LootPool.lootPool().add(LootItem.lootTableItem(leaves).when(json(SHEARS_OR_SILK_TOUCH))
						.otherwise(LootItem.lootTableItem(sapling).when(json(SURVIVES_EXPLOSION)).when(fortuneChances(chances)))))
				.withPool(LootPool.lootPool().when(json("{condition:'minecraft:inverted',term:" + SHEARS_OR_SILK_TOUCH + "}"))
						.add(applyExplosionDecay(leaves, LootItem.lootTableItem(Items.STICK).apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 2.0F))))
								.when(fortuneChances(NORMAL_LEAVES_STICK_CHANCES))));
	}

	protected LootPoolEntryContainer.Builder applyExplosionDecay(ItemLike item, LootPoolEntryContainer.Builder entry) {
		return entry.apply(() -> json("{function:'minecraft:explosion_decay'}"));
	}

	private static JsonObject fortuneChances(float[] chances) {
		return json("{condition:'minecraft:table_bonus',enchantment:'" + Enchantments.FORTUNE.id() + "',chances:" + Arrays.toString(chances) + "}");
	}

	private static JsonObject json(String json) {
		return JsonParser.parseString(json).getAsJsonObject();
	}
}
