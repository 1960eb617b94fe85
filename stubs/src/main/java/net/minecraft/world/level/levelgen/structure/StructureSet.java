// Stand-in for Minecraft's StructureSet: plain, only what this mod calls.
package net.minecraft.world.level.levelgen.structure;

public class StructureSet {
}
