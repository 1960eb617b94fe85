/*
 * Draws the scarlet ghost with its GeckoLib model and adds a second glow layer. That layer uses
 * RenderType.eyes with an emissive texture that GeckoLib's AutoGlowingTexture derives from the
 * ghost's texture path. Parts covered by that emissive texture are drawn full-bright in the way
 * vanilla eyes are, regardless of world lighting.
 */
package net.quatevan.fierrosworld.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.quatevan.fierrosworld.entity.custom.ScarletGhostEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.texture.AutoGlowingTexture;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class ScarletGhostRenderer extends GeoEntityRenderer<ScarletGhostEntity> {
    public ScarletGhostRenderer(EntityRendererProvider.Context context) {
        super(context, new ScarletGhostModel());
        // The anonymous layer changes only the render type. Its emissive resource comes from the
        // texture path the renderer reports, so a matching emissive file must exist alongside
        // scarlet_ghost.png.
        addRenderLayer(new AutoGlowingGeoLayer(this) {
            @Override
            protected RenderType getRenderType(GeoAnimatable animatable) {
                return RenderType.eyes(AutoGlowingTexture.getEmissiveResource(getTextureResource(animatable)));
            }
        });
    }

    /**
     * Hard-codes the same path the model returns. The glow layer derives its emissive texture from
     * this path, so both must be changed together.
     */
    @Override
    public ResourceLocation getTextureLocation(ScarletGhostEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/scarlet_ghost.png");
    }

    @Override
    public void render(ScarletGhostEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
