// Stand-in for Minecraft's ApplyBonusCount: plain, only what this mod calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonParser;

import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
	public static LootItemFunction.Builder addOreBonusCount(Enchantment enchantment) {
		return () -> JsonParser.parseString("{function:'minecraft:apply_bonus',enchantment:'" + enchantment.id() + "',formula:'minecraft:ore_drops'}").getAsJsonObject();
	}
}
