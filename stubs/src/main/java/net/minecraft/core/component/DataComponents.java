// Stand-in for Minecraft's DataComponents: plain, only what this mod calls.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.alchemy.PotionContents;

public final class DataComponents {
	/**
	 * Registered without a network codec, unlike Minecraft's.
	 */
	public static final DataComponentType<PotionContents> POTION_CONTENTS = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, "potion_contents",
			DataComponentType.<PotionContents>builder().persistent(PotionContents.CODEC).build());

	private DataComponents() {
	}
}
