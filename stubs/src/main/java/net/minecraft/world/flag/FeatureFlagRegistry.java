// Stand-in for Minecraft's FeatureFlagRegistry: plain, only what this mod calls; the stand-in has no flags.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
	public FeatureFlagSet allFlags() {
		return new FeatureFlagSet();
	}
}
