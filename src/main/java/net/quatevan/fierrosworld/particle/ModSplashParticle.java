/*
 * Defines a short-lived splash droplet tinted by a fixed RGB constant. Its Provider builds each
 * droplet from the spawn arguments and gives it a random sprite. Each tick applies gravity, moves
 * the droplet, damps its speed and then checks where it landed. A droplet that enters water spawns
 * a ripple particle and is removed, and one that touches ground is removed too, so it rarely
 * reaches its 20-tick lifetime.
 */
package net.quatevan.fierrosworld.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.WaterDropParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.FastColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ModSplashParticle extends WaterDropParticle {
    private static final int COLOR_RGB24 = 0x00BAB1C2;
    private final float acceleration;

    protected ModSplashParticle(ClientLevel level, double x, double y, double z, double xSpeed, double acceleration, double zSpeed) {
        super(level, x, y, z);
        // Each channel is pulled out of the packed colour and scaled from 0–255 to the 0–1 range
        // the particle renderer expects.
        this.rCol = FastColor.ARGB32.red(COLOR_RGB24) / 255.0F;
        this.gCol = FastColor.ARGB32.green(COLOR_RGB24) / 255.0F;
        this.bCol = FastColor.ARGB32.blue(COLOR_RGB24) / 255.0F;
        this.gravity = 0.04F;
        this.acceleration = (float) acceleration;
        this.lifetime = 20;
        // Only a spawn with zero acceleration and some horizontal speed gets an upward kick of
        // 0.1; otherwise the velocity set by the parent constructor is kept.
        if (acceleration == 0.0D && (xSpeed != 0.0D || zSpeed != 0.0D)) {
            this.xd = xSpeed;
            this.yd = 0.1D;
            this.zd = zSpeed;
        }
    }

    public void tick() {
        // The previous position is saved before moving so rendering can interpolate between ticks.
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;

        // The check happens before the decrement, so a lifetime of 20 gives 20 moving ticks and
        // removal on the 21st.
        if (this.lifetime-- <= 0) {
            this.remove();
        } else {
            this.yd -= this.gravity;
            this.move(this.xd, this.yd, this.zd);
            this.xd *= 0.98F;
            // The vertical damping comes from the spawn acceleration: -1 gives 0.98 × 0.8 = 0.784,
            // 0 gives zero so only one tick of gravity is kept, and -2 gives 1.568, which is
            // capped at 1.1.
            float damping = 0.98F * (-(this.acceleration * 0.8F));
            damping = Math.min(damping, 1.1F);
            this.yd *= damping;
            this.zd *= 0.98F;

            BlockPos blockPos = BlockPos.containing(this.x, this.y, this.z);

            // The check uses the position after the move, so the ripple appears where the droplet
            // entered water.
            if (this.level.getBlockState(blockPos).getFluidState().is(FluidTags.WATER)){
                this.level.addParticle(ModParticles.WATER_RIPPLE.get(), this.x, this.y, this.z, 1.0d, 0, 0);
                this.remove();
            }

            if (this.onGround) {
                this.remove();
                this.xd *= 0.7F;
                this.zd *= 0.7F;
            }
        }
    }

    /**
     * Created once per sprite set when the particle type is registered, then asked for each new
     * droplet.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet spriteSet) {
            this.sprite = spriteSet;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double acceleration, double zSpeed) {
            // The spawn's vertical-speed argument is passed in as the acceleration.
            ModSplashParticle splashParticle = new ModSplashParticle(level, x, y, z, xSpeed, acceleration, zSpeed);
            splashParticle.pickSprite(this.sprite);
            return splashParticle;
        }
    }
}
