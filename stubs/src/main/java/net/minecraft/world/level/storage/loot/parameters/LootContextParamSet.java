// Stand-in for Minecraft's LootContextParamSet: plain, only what this mod calls; it is known by its id.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
