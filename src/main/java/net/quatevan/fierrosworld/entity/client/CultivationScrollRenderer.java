/*
 * A plain entity renderer for the scroll. It answers yes to every visibility check instead of
 * testing the camera frustum and distance, and it reports no texture. It adds no drawing of its
 * own beyond the base EntityRenderer.
 */
package net.quatevan.fierrosworld.entity.client;

import net.quatevan.fierrosworld.block.entity.CultivationScrollEntity;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CultivationScrollRenderer extends EntityRenderer<CultivationScrollEntity> {
    public CultivationScrollRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Always true, so the scroll is never culled, even when it is outside the view frustum or far
     * from the camera.
     */
    @Override
    public boolean shouldRender(CultivationScrollEntity pLivingEntity, Frustum pCamera, double pCamX, double pCamY,
                                double pCamZ) {
        return true;
    }

    /**
     * No texture is supplied. Nothing in this renderer draws with one.
     */
    @Override
    public ResourceLocation getTextureLocation(CultivationScrollEntity pEntity) {
        return null;
    }
}
