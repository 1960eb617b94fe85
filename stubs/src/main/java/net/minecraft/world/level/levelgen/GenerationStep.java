// Stand-in for Minecraft's GenerationStep: plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

import com.google.gson.annotations.SerializedName;

public class GenerationStep {
	public enum Decoration {
		@SerializedName("vegetal_decoration") VEGETAL_DECORATION
	}
}
