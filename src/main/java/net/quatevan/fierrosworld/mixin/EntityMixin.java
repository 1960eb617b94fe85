/*
 * Adds custom particles when an entity makes its water splash. It runs before the game's own
 * splash effect rather than replacing it, adding one ripple scaled to the entity's width and, on a
 * fast fall, a spread of splash particles.
 */
package net.quatevan.fierrosworld.mixin;

import net.quatevan.fierrosworld.particle.ModParticles;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class EntityMixin {
    @Shadow protected RandomSource random;

    @Shadow protected EntityDimensions dimensions;

    @Shadow public abstract Level level();

    private Entity self() {
        return (Entity)(Object)this;
    }

    @Inject(method = "doWaterSplashEffect", at = @At(value = "HEAD"))
    protected void doWaterSplashEffect(CallbackInfo ci) {
        float surfaceY = Mth.floor(self().getY());
        Vec3 motion = this.self().getDeltaMovement();
        // Hitbox width times 15, passed to the ripple as its first speed argument. A width of 0.6
        // gives 9.
        float entityScale = this.self().getDimensions(self().getPose()).width() * 15.0F;

        level().addParticle(ModParticles.WATER_RIPPLE.get(),self().getX(),surfaceY + 0.99F, self().getZ(),entityScale, 0,0);
        // The splash burst is added only when the entity is moving down at about 0.3 blocks per
        // tick or faster.
        if (self().getDeltaMovement().y <= -0.30000001192092896D) {
            // The count grows with width. A scale of 9 runs the loop while i < 46, giving 46
            // particles, each offset up to one hitbox width either way on X and Z.
            for(int i = 0; i < 1.0F + entityScale * 5.0F; ++i) {
                double offsetX = (this.random.nextDouble() * 2.0D - 1.0D) * this.dimensions.width();
                double offsetZ = (this.random.nextDouble() * 2.0D - 1.0D) * this.dimensions.width();
                level().addParticle(ModParticles.MOD_WATER_SPLASH.get(), self().getX() + offsetX, surfaceY + 1.05F, self().getZ() + offsetZ, motion.x, motion.y, motion.z);
            }
        }
    }
}
