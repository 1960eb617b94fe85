// Stand-in for Minecraft's TrunkPlacer: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public interface TrunkPlacer {
}
