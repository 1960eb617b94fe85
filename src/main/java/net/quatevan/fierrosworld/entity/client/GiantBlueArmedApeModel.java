/*
 * Gives GeckoLib the giant ape's files and turns the bone named "neck" toward where the entity is
 * looking. It reuses the regular ape's geometry and animation files with its own single texture,
 * so editing those shared files changes both apes. Head yaw is clamped to ±30 degrees and pitch to
 * -25 through 45 degrees before conversion to radians.
 */
package net.quatevan.fierrosworld.entity.client;

import net.quatevan.fierrosworld.entity.custom.GiantBlueArmedApeEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GiantBlueArmedApeModel extends GeoModel<GiantBlueArmedApeEntity> {
    @Override
    public ResourceLocation getModelResource(GiantBlueArmedApeEntity pAnimatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "geo/blue_armed_ape.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GiantBlueArmedApeEntity pAnimatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/giant_blue_armed_ape.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GiantBlueArmedApeEntity pAnimatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "animations/ape.animation.json");
    }

    /**
     * Example: a head pitch of 60 degrees clamps to 45 and is set as about 0.785 radians. The
     * shared geometry must contain a bone named "neck", since the looked-up bone is used directly.
     */
    @Override
    public void setCustomAnimations(GiantBlueArmedApeEntity pAnimatable, long pInstanceId, AnimationState<GiantBlueArmedApeEntity> pAnimationState) {
        EntityModelData extraData = pAnimationState.getData(DataTickets.ENTITY_MODEL_DATA);

        float headYaw = Mth.clamp(extraData.netHeadYaw(), -30f, 30f);
        float headPitch = Mth.clamp(extraData.headPitch(), -25f, 45f);

        GeoBone head = this.getAnimationProcessor().getBone("neck");
        head.setRotX(headPitch * Mth.DEG_TO_RAD);
        head.setRotY(headYaw * Mth.DEG_TO_RAD);

        super.setCustomAnimations(pAnimatable, pInstanceId, pAnimationState);
    }

}
