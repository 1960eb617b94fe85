// Stand-in for Minecraft's PotionContents: plain, only what this mod calls.
package net.minecraft.world.item.alchemy;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.component.DataComponents;

/**
 * Only the potion is kept; Minecraft's record also holds a custom color and custom effects, which
 * this stub cannot carry or encode.
 */
public record PotionContents(Optional<Holder<Potion>> potion) {
	public static final Codec<PotionContents> CODEC = Codec.of(
			contents -> new JsonPrimitive(contents.potion().flatMap(Holder::unwrapKey).map(key -> key.location().toString()).orElse("")),
			json -> new PotionContents(BuiltInRegistries.POTION.getHolder(ResourceKey.create(Registries.POTION, ResourceLocation.parse(json.getAsString())))
					.map(holder -> (Holder<Potion>) holder)));

	public PotionContents(Holder<Potion> potion) {
		this(Optional.of(potion));
	}

	public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
		ItemStack stack = new ItemStack(item);
		stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
		return stack;
	}

	public boolean is(Holder<Potion> other) {
		return potion.isPresent() && potion.get().value() == other.value();
	}
}
