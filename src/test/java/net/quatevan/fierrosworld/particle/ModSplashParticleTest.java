/*
 * Checks the mod's water splash particle from start to end. Each drop is spawned through the
 * client level, with its acceleration passed as the y speed argument. It is then taken back as the
 * newest particle in the engine and ticked by hand. Drops with accelerations of -1 and 0 are
 * compared on how far they fall in one tick and on the tick they die. A third drop is placed
 * inside a water block to see that it ends and leaves a water drop particle below the block's top.
 */
package net.quatevan.fierrosworld.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.quatevan.fierrosworld.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.WaterDropParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ModSplashParticleTest {
    /**
     * Takes the last entry of getParticles() as the drop just added, so it relies on the engine
     * appending new particles. assertInstanceOf both checks the type and returns the particle cast
     * to it.
     */
    private static Particle splash(double x, double y, double acceleration) {
        Minecraft.getInstance().level.addParticle(ModParticles.MOD_WATER_SPLASH.get(), x, y, 0, 0, acceleration, 0);
        List<Particle> particles = Minecraft.getInstance().particleEngine.getParticles();
        return assertInstanceOf(ModSplashParticle.class, particles.get(particles.size() - 1));
    }

    /**
     * Measures minY of the bounding box before and after one tick, so a positive result is a
     * downward fall.
     */
    private static double fallInOneTick(Particle particle) {
        double y = particle.getBoundingBox().minY;
        particle.tick();
        return y - particle.getBoundingBox().minY;
    }

    @Test
    void theSplashFallsDampedByItsAccelerationEndsAtItsLifetimeAndRipplesOnWater() {
        Host.join();
        Particle damped = splash(0, 100, -1);
        Particle flat = splash(4, 100, 0);
        // These 19 ticks plus the one inside fallInOneTick make 20, and the damped drop must still
        // be alive after them. The next tick must end it.
        for (int i = 0; i < 19; i++) {
            damped.tick();
            flat.tick();
        }
        assertTrue(damped.getBoundingBox().minY < 100 && flat.getBoundingBox().minY < 100);
        // A zero acceleration stops the drop every tick, so it only falls by its gravity; -1 keeps
        // 0.784 of its speed, so it nears 0.04 / (1 - 0.784) a tick.
        assertEquals(0.04, fallInOneTick(flat), 1e-6);
        double fall = fallInOneTick(damped);
        // The upper bound is about 0.04 / 0.216 ≈ 0.185. It is the limit of the fall, which the
        // drop approaches but never reaches, and 0.15 checks that it has sped up well past the
        // flat drop's 0.04.
        assertTrue(fall > 0.15 && fall < 0.04 / (1 - 0.784), String.valueOf(fall));
        assertTrue(damped.isAlive());
        damped.tick();
        assertFalse(damped.isAlive());

        // The water block spans y 49 to 50, so a drop spawned at 49.2 starts inside it. Within
        // five ticks the drop must die, and some water drop particle must exist below y 50.
        Minecraft.getInstance().level.setBlockAndUpdate(new BlockPos(8, 49, 0), Blocks.WATER.defaultBlockState());
        Particle drop = splash(8.5, 49.2, -1);
        for (int i = 0; i < 5; i++) {
            drop.tick();
        }
        assertFalse(drop.isAlive());
        assertTrue(Minecraft.getInstance().particleEngine.getParticles().stream().anyMatch(p -> p instanceof WaterDropParticle && p.getBoundingBox().minY < 50));
    }
}
