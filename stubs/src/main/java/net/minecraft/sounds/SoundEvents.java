// Stand-in for Minecraft's SoundEvents: plain, only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final Holder.Reference<SoundEvent> GENERIC_EXPLODE = Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id("entity.generic.explode"), SoundEvent.createVariableRangeEvent(id("entity.generic.explode")));
	public static final SoundEvent WARDEN_SONIC_BOOM = register("entity.warden.sonic_boom");
	public static final SoundEvent AMETHYST_BLOCK_PLACE = register("block.amethyst_block.place");
	public static final SoundEvent VILLAGER_WORK_ARMORER = register("entity.villager.work_armorer");

	private SoundEvents() {
	}

	private static ResourceLocation id(String name) {
		return ResourceLocation.withDefaultNamespace(name);
	}

	private static SoundEvent register(String name) {
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id(name), SoundEvent.createVariableRangeEvent(id(name)));
	}
}
