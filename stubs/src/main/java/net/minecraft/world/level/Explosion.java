// Stand-in for Minecraft's Explosion: plain, only what this mod calls; explosions are not simulated.
package net.minecraft.world.level;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class Explosion {
	public Explosion(Level level, Entity source, DamageSource damageSource, double x, double y, double z, float radius,
					 ParticleOptions smallParticle, ParticleOptions largeParticle, Holder<SoundEvent> sound) {
	}

	public static DamageSource getDefaultDamageSource(Level level, Entity source) {
		// Attacker is the source itself, unlike Minecraft's indirect owner.
		return level.damageSources().explosion(source, source);
	}
}
