// Stand-in for Forge's BiomeModifier: plain, only what this mod calls; biomes are not rebuilt, so a modifier is only written out.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
