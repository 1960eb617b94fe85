/*
 * Builds the blood crystal's food: edible even at full hunger, eaten quickly, restores no hunger,
 * and always gives Regeneration II for 100 ticks.
 */
package net.quatevan.fierrosworld.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties BLOOD_CRYSTAL = new FoodProperties.Builder().alwaysEdible().fast().nutrition(0)
            .effect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1), 1.0f).build();
}
