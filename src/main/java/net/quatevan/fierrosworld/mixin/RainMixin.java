/*
 * Adds water ripple particles on the client after the game's own rain tick. It samples block
 * columns around the camera and finds the top motion-blocking block of each. Where the block
 * beneath that holds water, it places a ripple on the fluid surface. A missing level, minimal
 * particles or no rain stops it early.
 */
package net.quatevan.fierrosworld.mixin;

import net.quatevan.fierrosworld.particle.ModParticles;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public abstract class RainMixin {
    @Inject(method = "tickRain", at = @At("TAIL"))
    public void tickRain(Camera camera, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();

        ClientLevel level = mc.level;
        if (level == null)
            return;

        if (mc.options.particles().get() == ParticleStatus.MINIMAL)
            return;

        // Fast graphics halve the rain strength, so full rain counts as 0.5 there.
        float rainLevel = level.getRainLevel(1.0f) / (Minecraft.useFancyGraphics() ? 1.0f : 2.0f);
        if (rainLevel <= 0.0f)
            return;

        BlockPos camPos = BlockPos.containing(camera.getPosition());
        // Seeding from the game time means every call within the same tick draws the same column
        // offsets.
        RandomSource random = RandomSource.create(level.getGameTime() * 312987231L);

        // The cast applies to the product before the integer division. Full rain on fancy graphics
        // gives 100. On fast graphics, 0.5 squared gives 25, and decreased particles halve that to
        // 12.
        int count = (int) (100.0f * rainLevel * rainLevel) / (mc.options.particles().get() == ParticleStatus.DECREASED ? 2 : 1);
        for (int j = 0; j < count; j++) {
            // Each offset lies in -10..10, so columns come from a 21 by 21 square centred on the
            // camera.
            int dx = random.nextInt(21) - 10;
            int dz = random.nextInt(21) - 10;

            BlockPos rainPos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, camPos.offset(dx, 0, dz));

            // Columns are skipped if their surface sits at the world's minimum build height or
            // more than 10 blocks above or below the camera.
            if (rainPos.getY() > level.getMinBuildHeight() && rainPos.getY() <= camPos.getY() + 10 && rainPos.getY() >= camPos.getY() - 10) {
                BlockPos posBelow = rainPos.below();
                FluidState fluidstate = level.getFluidState(posBelow);

                if (fluidstate.is(FluidTags.WATER)) {
                    double px = posBelow.getX() + random.nextDouble();
                    // Adding the fluid's height puts the ripple on the water surface rather than
                    // the block's top face, even for water that is not full.
                    double py = posBelow.getY() + fluidstate.getHeight(level, posBelow);
                    double pz = posBelow.getZ() + random.nextDouble();
                    level.addParticle(ModParticles.WATER_RIPPLE.get(), px, py, pz, 1, 0, 0);
                }
            }
        }
    }
}
