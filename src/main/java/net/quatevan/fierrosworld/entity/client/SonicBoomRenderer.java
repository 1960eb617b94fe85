/*
 * Renderer for the sonic boom entity. It never culls it, reports no texture and adds no drawing
 * beyond the base EntityRenderer.
 */
package net.quatevan.fierrosworld.entity.client;

import net.quatevan.fierrosworld.entity.custom.SonicBoomEntity;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SonicBoomRenderer extends EntityRenderer<SonicBoomEntity> {
    public SonicBoomRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Always true, so the boom is not dropped by frustum or distance culling.
     */
    @Override
    public boolean shouldRender(SonicBoomEntity pLivingEntity, Frustum pCamera, double pCamX, double pCamY,
                                double pCamZ) {
        return true;
    }

    /**
     * Returns null for the texture, as no textured drawing happens in this renderer.
     */
    @Override
    public ResourceLocation getTextureLocation(SonicBoomEntity pEntity) {
        return null;
    }
}
