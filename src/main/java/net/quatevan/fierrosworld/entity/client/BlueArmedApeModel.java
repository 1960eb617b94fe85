/*
 * Tells GeckoLib where the regular ape's geometry, default texture and animation files are. On
 * every animation pass it also turns the bone named "head" toward where the entity is looking. The
 * yaw and pitch from the entity model data are clamped first, so the head turns at most 30 degrees
 * to either side and its pitch stays between -25 and 45 degrees. The renderer picks its own
 * texture per variant.
 */
package net.quatevan.fierrosworld.entity.client;

import net.quatevan.fierrosworld.entity.custom.BlueArmedApeEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BlueArmedApeModel extends GeoModel<BlueArmedApeEntity> {
    @Override
    public ResourceLocation getModelResource(BlueArmedApeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "geo/blue_armed_ape.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlueArmedApeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/blue_armed_ape_gray.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BlueArmedApeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "animations/ape.animation.json");
    }

    /**
     * Example: a net head yaw of 50 degrees clamps to 30 and is set as about 0.524 radians. The
     * geometry must contain a bone named "head", because the looked-up bone is used directly.
     */
    @Override
    public void setCustomAnimations(BlueArmedApeEntity pAnimatable, long pInstanceId, AnimationState<BlueArmedApeEntity> pAnimationState) {
        EntityModelData extraData = pAnimationState.getData(DataTickets.ENTITY_MODEL_DATA);

        float headYaw = Mth.clamp(extraData.netHeadYaw(), -30f, 30f);
        float headPitch = Mth.clamp(extraData.headPitch(), -25f, 45f);

        GeoBone head = this.getAnimationProcessor().getBone("head");
        head.setRotX(headPitch * Mth.DEG_TO_RAD);
        head.setRotY(headYaw * Mth.DEG_TO_RAD);

        super.setCustomAnimations(pAnimatable, pInstanceId, pAnimationState);
    }

}
