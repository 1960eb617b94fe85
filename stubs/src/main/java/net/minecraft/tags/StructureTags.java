// Stand-in for Minecraft's StructureTags: plain, only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class StructureTags {
	public static final TagKey<Structure> ON_JUNGLE_EXPLORER_MAPS = TagKey.create(Registries.STRUCTURE, ResourceLocation.withDefaultNamespace("on_jungle_explorer_maps"));

	private StructureTags() {
	}
}
