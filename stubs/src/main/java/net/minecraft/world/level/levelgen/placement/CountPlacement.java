// Stand-in for Minecraft's CountPlacement: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public record CountPlacement(String type, IntProvider count) implements PlacementModifier {
	public static CountPlacement of(int count) {
		return new CountPlacement("minecraft:count", ConstantInt.of(count));
	}
}
