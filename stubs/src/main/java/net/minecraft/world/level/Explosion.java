// Stand-in for Minecraft's Explosion: plain, only what this mod calls; explosions are not simulated.
package net.minecraft.world.level;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Entity source;
    private final DamageSource damageSource;
    private final Vec3 center;
    private final float radius;
    private final ParticleOptions smallParticle;
    private final ParticleOptions largeParticle;

    public Explosion(Level level, Entity source, DamageSource damageSource, double x, double y, double z, float radius,
                     ParticleOptions smallParticle, ParticleOptions largeParticle, Holder<SoundEvent> sound) {
        this.source = source;
        this.damageSource = damageSource;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
        this.smallParticle = smallParticle;
        this.largeParticle = largeParticle;
    }

    public static DamageSource getDefaultDamageSource(Level level, Entity source) {
        return level.damageSources().explosion(source, source);
    }

    public Entity getDirectSourceEntity() {
        return source;
    }

    public DamageSource getDamageSource() {
        return damageSource;
    }

    public Vec3 center() {
        return center;
    }

    public float radius() {
        return radius;
    }

    public ParticleOptions getSmallExplosionParticles() {
        return smallParticle;
    }

    public ParticleOptions getLargeExplosionParticles() {
        return largeParticle;
    }
}
