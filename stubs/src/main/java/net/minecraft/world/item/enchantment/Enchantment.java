// Stand-in for Minecraft's Enchantment: plain, only what this mod calls; it keeps its id, as the stand-in has no enchantment registry.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public record Enchantment(ResourceLocation id) {
}
