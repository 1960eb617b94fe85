// Stand-in for Minecraft's MapDecorationTypes: plain, only what this mod calls.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MapDecorationTypes {
	public static final Holder<MapDecorationType> JUNGLE_TEMPLE = Registry.registerForHolder(BuiltInRegistries.MAP_DECORATION_TYPE,
			ResourceLocation.withDefaultNamespace("jungle_temple"), new MapDecorationType(ResourceLocation.withDefaultNamespace("jungle_temple")));

	private MapDecorationTypes() {
	}
}
