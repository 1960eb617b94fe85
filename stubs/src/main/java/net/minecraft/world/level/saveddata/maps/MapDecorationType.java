// Stand-in for Minecraft's MapDecorationType: plain, only what this mod calls.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.resources.ResourceLocation;

public record MapDecorationType(ResourceLocation assetId) {
}
