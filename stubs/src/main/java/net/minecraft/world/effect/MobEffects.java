// Stand-in for Minecraft's MobEffects: plain, only what this mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public final class MobEffects {
	public static final Holder<MobEffect> REGENERATION = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace("regeneration"),
			new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB) {
				@Override
				public boolean applyEffectTick(LivingEntity entity, int amplifier) {
					entity.heal(1.0F);
					return true;
				}

				@Override
				public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
					int interval = 50 >> amplifier;
					return interval == 0 || duration % interval == 0;
				}
			});

	private MobEffects() {
	}
}
