/*
 * Intercepts a level's shorter explode call and cancels the game's handling. It routes the call
 * through the full explode signature so the mod's particle is used, then hands that result back to
 * the caller.
 */
package net.quatevan.fierrosworld.mixin;

import javax.annotation.Nullable;

import net.quatevan.fierrosworld.particle.ModParticles;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Level.class)
public class ExplosionMixin {

    @Inject(method = "explode", at = @At("HEAD"), cancellable = true)
    public void explode(@Nullable Entity entity, double x, double y, double z, float radius, Level.ExplosionInteraction explosionInteraction, CallbackInfoReturnable<Explosion> cir) {
        ParticleOptions customExplosionParticle = ParticleTypes.EXPLOSION;
        ParticleOptions customExplosionEmitter = ModParticles.EXPLOSION_1.get();
        // The explosion source may be absent, so use the level this mixin is applied to
        Level level = (Level)(Object)this;
        // No damage calculator is passed and fire is off. Vanilla EXPLOSION fills the first
        // particle slot, the mod's EXPLOSION_1 fills the second, and the generic explosion sound
        // plays.
        Explosion explosion = level.explode(entity, Explosion.getDefaultDamageSource(level, entity), null, x, y, z, radius, false, explosionInteraction, customExplosionParticle, customExplosionEmitter, SoundEvents.GENERIC_EXPLODE);

        // The explosion built above becomes the caller's return value, and cancelling keeps the
        // original method body from running as well.
        cir.setReturnValue(explosion);
        cir.cancel();
    }
}
