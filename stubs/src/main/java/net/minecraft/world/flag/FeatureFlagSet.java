// Stand-in for Minecraft's FeatureFlagSet: plain, only what this mod calls.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
