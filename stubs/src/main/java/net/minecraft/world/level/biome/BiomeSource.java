// Stand-in for Minecraft's BiomeSource: plain, only what this mod calls.
package net.minecraft.world.level.biome;

public interface BiomeSource {
}
