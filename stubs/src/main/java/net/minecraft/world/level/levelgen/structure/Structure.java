// Stand-in for Minecraft's Structure: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
