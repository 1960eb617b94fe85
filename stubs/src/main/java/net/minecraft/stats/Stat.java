// Stand-in for Minecraft's Stat: plain, only what this mod calls.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
