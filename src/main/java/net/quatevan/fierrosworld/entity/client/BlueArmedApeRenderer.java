/*
 * Draws the ape with its GeckoLib model but chooses the texture from the entity's variant, so one
 * geometry and animation set serves all three colours. The texture map is built once as an EnumMap
 * with one path per variant. getTextureLocation reads the entity's current variant each time a
 * texture is needed, so a variant change shows on the next frame.
 */
package net.quatevan.fierrosworld.entity.client;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.quatevan.fierrosworld.entity.BlueArmedApeVariant;
import net.quatevan.fierrosworld.entity.custom.BlueArmedApeEntity;
import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlueArmedApeRenderer extends GeoEntityRenderer<BlueArmedApeEntity> {
    /**
     * Every variant needs an entry here, because a variant absent from the map would make
     * getTextureLocation return null. DARK_BLUE is stored under the file name ending in "_blue".
     */
    private static final Map<BlueArmedApeVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.make(Maps.newEnumMap(BlueArmedApeVariant.class), map -> {
        map.put(BlueArmedApeVariant.GRAY, ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/blue_armed_ape/blue_armed_ape_gray.png"));
        map.put(BlueArmedApeVariant.BROWN, ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/blue_armed_ape/blue_armed_ape_brown.png"));
        map.put(BlueArmedApeVariant.DARK_BLUE, ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/blue_armed_ape/blue_armed_ape_blue.png"));
    });

    public BlueArmedApeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BlueArmedApeModel());
    }

    /**
     * Picks the texture by the entity's variant instead of the single path the model reports.
     */
    @Override
    public ResourceLocation getTextureLocation(BlueArmedApeEntity animatable) {
        return LOCATION_BY_VARIANT.get(animatable.getVariant());
    }

    @Override
    public void render(BlueArmedApeEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
