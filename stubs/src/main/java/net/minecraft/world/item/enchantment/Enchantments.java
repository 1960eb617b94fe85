// Stand-in for Minecraft's Enchantments: plain, only what this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
	public static final Enchantment FORTUNE = new Enchantment(ResourceLocation.withDefaultNamespace("fortune"));
}
