/*
 * Gives GeckoLib the merchant's geometry, texture and animation files, with no custom bone
 * control. The animation path ends in "merchant.animations.json", so the asset must carry exactly
 * that name.
 */
package net.quatevan.fierrosworld.entity.client;

import net.quatevan.fierrosworld.entity.custom.MerchantEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MerchantModel extends GeoModel<MerchantEntity> {
    @Override
    public ResourceLocation getModelResource(MerchantEntity merchantEntity) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "geo/merchant.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MerchantEntity merchantEntity) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/merchant.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MerchantEntity merchantEntity) {
        return ResourceLocation.fromNamespaceAndPath("fierrosworld", "animations/merchant.animations.json");
    }
}
