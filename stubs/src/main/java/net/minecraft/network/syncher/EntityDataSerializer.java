// Stand-in for Minecraft's EntityDataSerializer: plain, only what this mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
