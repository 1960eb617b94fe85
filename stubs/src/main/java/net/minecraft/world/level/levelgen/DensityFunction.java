// Stand-in for Minecraft's DensityFunction: plain, only what this mod calls; world generation is not rebuilt, so it is only written out.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
}
