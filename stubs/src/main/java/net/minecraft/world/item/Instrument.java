// Stand-in for Minecraft's Instrument: plain, only what this mod calls.
package net.minecraft.world.item;

public record Instrument(int useDuration, float range) {
}
