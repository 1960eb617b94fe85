/*
 * Gives GeckoLib the horned sheep's geometry, texture and animation files. On every animation pass
 * it turns the "neck" bone toward the look direction and doubles the size of the "root" bone. Yaw
 * is clamped to ±30 degrees and pitch to -25 through 45 degrees, then converted to radians.
 */
package net.quatevan.fierrosworld.entity.client;

import net.quatevan.fierrosworld.entity.custom.HornedSheepEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HornedSheepModel extends GeoModel<HornedSheepEntity> {
    @Override
    public ResourceLocation getModelResource(HornedSheepEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "geo/horned_sheep.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HornedSheepEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/horned_sheep.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HornedSheepEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "animations/horned_sheep.animation.json");
    }

    @Override
    public void setCustomAnimations(HornedSheepEntity animatable, long instanceId, AnimationState<HornedSheepEntity> animationState) {
        EntityModelData extraData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);

        float headYaw = Mth.clamp(extraData.netHeadYaw(), -30f, 30f);
        float headPitch = Mth.clamp(extraData.headPitch(), -25f, 45f);

        // Both "root" and "neck" must exist in the geometry, because the looked-up bones are used
        // directly.
        GeoBone root = this.getAnimationProcessor().getBone("root");
        GeoBone head = this.getAnimationProcessor().getBone("neck");
        head.setRotX(headPitch * Mth.DEG_TO_RAD);
        head.setRotY(headYaw * Mth.DEG_TO_RAD);

        // Scaling the root by 2 on each axis doubles the drawn size of the whole model. For
        // example, a part 0.5 blocks tall appears 1 block tall. This is visual only and leaves the
        // 1.9 by 2 collision box unchanged.
        root.setScaleX(2.0f);
        root.setScaleY(2.0f);
        root.setScaleZ(2.0f);

        super.setCustomAnimations(animatable, instanceId, animationState);
    }
}
