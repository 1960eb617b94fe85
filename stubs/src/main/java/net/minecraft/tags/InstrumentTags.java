// Stand-in for Minecraft's InstrumentTags: plain, only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Instrument;

public final class InstrumentTags {
	public static final TagKey<Instrument> GOAT_HORNS = TagKey.create(Registries.INSTRUMENT, ResourceLocation.withDefaultNamespace("goat_horns"));

	private InstrumentTags() {
	}
}
