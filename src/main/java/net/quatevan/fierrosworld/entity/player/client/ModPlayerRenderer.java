/*
 * Client renderer for ModPlayer. It bakes ModPlayerModel from MODPLAYER_LAYER, casts a shadow of
 * radius 0.5 and uses one fixed texture for every instance, leaving the drawing to MobRenderer.
 */
package net.quatevan.fierrosworld.entity.player.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.quatevan.fierrosworld.entity.player.ModPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ModPlayerRenderer extends MobRenderer<ModPlayer, ModPlayerModel<ModPlayer>> {
    public ModPlayerRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ModPlayerModel<>(pContext.bakeLayer(ModModelLayers.MODPLAYER_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(ModPlayer pEntity) {
        // Ignores the entity, so every ModPlayer looks the same. A new location object is built on
        // each call.
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/player.png");
    }

    @Override
    public void render(ModPlayer pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Adds nothing beyond the parent's rendering.
        super.render(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
