// Stand-in for Forge's ForgeRegistries: plain, only what this mod calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.world.BiomeModifier;

public final class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = wrap(BuiltInRegistries.BLOCK);
	public static final IForgeRegistry<Item> ITEMS = wrap(BuiltInRegistries.ITEM);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = wrap(BuiltInRegistries.MOB_EFFECT);
	public static final IForgeRegistry<Potion> POTIONS = wrap(BuiltInRegistries.POTION);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = wrap(BuiltInRegistries.SOUND_EVENT);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = wrap(BuiltInRegistries.ENTITY_TYPE);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = wrap(BuiltInRegistries.PARTICLE_TYPE);
	public static final IForgeRegistry<PoiType> POI_TYPES = wrap(BuiltInRegistries.POINT_OF_INTEREST_TYPE);
	public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = wrap(BuiltInRegistries.VILLAGER_PROFESSION);

	private ForgeRegistries() {
	}

	@SuppressWarnings("unchecked")
	private static <V> IForgeRegistry<V> wrap(Registry<V> registry) {
		return new IForgeRegistry<>() {
			@Override
			public ResourceKey<Registry<V>> getRegistryKey() {
				return (ResourceKey<Registry<V>>) registry.key();
			}

			@Override
			public V getValue(ResourceLocation id) {
				return registry.get(id);
			}

			@Override
			public ResourceLocation getKey(V value) {
				return registry.getKey(value);
			}
		};
	}

	public static final class Keys {
		public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("forge", "biome_modifier"));

		private Keys() {
		}
	}
}
