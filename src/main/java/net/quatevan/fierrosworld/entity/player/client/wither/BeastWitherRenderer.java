/*
 * Client renderer for BeastWither. It bakes BeastWitherModel from BEAST_WITHER_LAYER, draws it
 * with one fixed texture and a shadow of radius 0.5, and stacks WitherEyesLayer on top so the eyes
 * are drawn again in a separate glowing pass.
 */
package net.quatevan.fierrosworld.entity.player.client.wither;

import com.mojang.blaze3d.vertex.PoseStack;

import net.quatevan.fierrosworld.entity.player.BeastWither;
import net.quatevan.fierrosworld.entity.player.client.ModModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BeastWitherRenderer extends MobRenderer<BeastWither, BeastWitherModel<BeastWither>> {
    public BeastWitherRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new BeastWitherModel<>(pContext.bakeLayer(ModModelLayers.BEAST_WITHER_LAYER)), 0.5f);
        // Layers are drawn after the base model, in the order they are added. The eyes layer
        // reaches this renderer's model through the parent it is given.
        this.addLayer(new WitherEyesLayer<>(this));
    }

    @Override
    public void render(BeastWither pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.render(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(BeastWither pEntity) {
        // The base skin only; the glowing eyes come from the separate texture used by
        // WitherEyesLayer.
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/beasts/demonbeast_wither.png");
    }
}
