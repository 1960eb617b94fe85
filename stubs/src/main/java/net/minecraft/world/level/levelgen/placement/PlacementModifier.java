// Stand-in for Minecraft's PlacementModifier: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
