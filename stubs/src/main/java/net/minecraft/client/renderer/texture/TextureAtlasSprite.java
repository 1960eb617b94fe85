// Stand-in for Minecraft's TextureAtlasSprite: plain, only what this mod calls; a texture's name, as no textures are loaded.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
