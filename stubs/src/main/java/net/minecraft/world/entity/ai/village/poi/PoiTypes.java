// Stand-in for Minecraft's PoiTypes: plain, only what this mod calls.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public final class PoiTypes {
	private PoiTypes() {
	}

	public static Optional<Holder<PoiType>> forState(BlockState state) {
		return BuiltInRegistries.POINT_OF_INTEREST_TYPE.listElements().filter(holder -> holder.value().is(state))
				.<Holder<PoiType>>map(holder -> holder).findFirst();
	}
}
