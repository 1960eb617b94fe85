/*
 * Gives GeckoLib the scarlet ghost's geometry, texture and animation files. Its animation hook
 * only defers to the base model, so the ghost moves only as its animation file plays it, with no
 * head tracking.
 */
package net.quatevan.fierrosworld.entity.client;

import net.quatevan.fierrosworld.entity.custom.ScarletGhostEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class ScarletGhostModel extends GeoModel<ScarletGhostEntity> {
    @Override
    public ResourceLocation getModelResource(ScarletGhostEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "geo/scarlet_ghost.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ScarletGhostEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/scarlet_ghost.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ScarletGhostEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "animations/scarlet_ghost.animation.json");
    }

    /**
     * Passes straight to the base. Unlike the ape and sheep models, no bones are turned or scaled
     * here.
     */
    @Override
    public void setCustomAnimations(ScarletGhostEntity animatable, long pInstanceId, AnimationState<ScarletGhostEntity> animationState) {
        super.setCustomAnimations(animatable, pInstanceId, animationState);
    }
}
