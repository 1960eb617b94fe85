// Stand-in for Minecraft's VillagerTrades: plain, only what this mod calls.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;

public final class VillagerTrades {
	public static final Map<VillagerProfession, Int2ObjectMap<List<ItemListing>>> TRADES = new HashMap<>();

	private VillagerTrades() {
	}

	@FunctionalInterface
	public interface ItemListing {
		MerchantOffer getOffer(Entity trader, RandomSource random);
	}

	public static class TreasureMapForEmeralds implements ItemListing {
		public TreasureMapForEmeralds(int emeraldCost, TagKey<Structure> destination, String displayName, Holder<MapDecorationType> destinationType,
									  int maxUses, int villagerXp) {
		}

		@Override
		public MerchantOffer getOffer(Entity trader, RandomSource random) {
			// Always null here; Minecraft builds an emerald-for-map offer, giving null only when
			// no structure is found.
			return null;
		}
	}
}
