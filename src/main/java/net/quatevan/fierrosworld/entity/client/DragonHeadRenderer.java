/*
 * Renderer for the dragon head entity, built like the body renderer. It skips culling, reports no
 * texture and adds no drawing beyond the base EntityRenderer.
 */
package net.quatevan.fierrosworld.entity.client;

import net.quatevan.fierrosworld.entity.custom.DragonHeadEntity;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DragonHeadRenderer extends EntityRenderer<DragonHeadEntity> {
    public DragonHeadRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Always true, so the head passes the visibility check even off screen or at long range.
     */
    @Override
    public boolean shouldRender(DragonHeadEntity pLivingEntity, Frustum pCamera, double pCamX, double pCamY,
                                double pCamZ) {
        return true;
    }

    /**
     * A null texture is returned, since nothing here binds a texture.
     */
    @Override
    public ResourceLocation getTextureLocation(DragonHeadEntity pEntity) {
        return null;
    }
}
