// Stand-in for Minecraft's ConfiguredWorldCarver: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {
}
