/*
 * Defines a neutral status effect that asks for a tick on every game tick of its duration, but it
 * adds no per-tick behaviour of its own.
 */
package net.quatevan.fierrosworld.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CultivationBoostEffect extends MobEffect {
    public CultivationBoostEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    /**
     * Adds nothing of its own, so each tick is handled by the base MobEffect.
     */
    @Override
    public boolean applyEffectTick(LivingEntity pLivingEntity, int pAmplifier) {
        return super.applyEffectTick(pLivingEntity, pAmplifier);
    }

    /**
     * Returning true whatever the remaining duration and amplifier makes the game call
     * applyEffectTick on every tick while the effect is active.
     */
    @Override
    public boolean shouldApplyEffectTickThisTick(int pDuration, int pAmplifier) {
        return true;
    }
}
