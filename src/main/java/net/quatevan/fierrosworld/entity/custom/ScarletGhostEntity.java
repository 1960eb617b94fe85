/*
 * Defines a GeckoLib-animated pathfinding mob with 16 health, 0.25 speed, a single looping idle
 * clip and a static spawn predicate. The predicate joins the standard mob spawn check with a
 * brightness limit read at the spawn position. A spawn placement rule that uses it therefore
 * admits the ghost only at dim blocks.
 */
package net.quatevan.fierrosworld.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A ghost that drops blood crystals and haunts dark places.
 */
public class ScarletGhostEntity extends PathfinderMob implements GeoEntity {
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.scarlet_ghost.idle");
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public ScarletGhostEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    /**
     * Ghosts spawn on solid ground where it is dark, as monsters do: a light level of 7 or less.
     */
    public static boolean canSpawnScarletGhost(EntityType<ScarletGhostEntity> pEntityType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // With a sky darkening of 0, getRawBrightness takes the larger of block light and sky
        // light, and sky light does not dim at night, so a spot open to the sky reads 15 at any
        // hour. For example, a cave block lit to 7 by a torch passes, and one lit to 8 fails.
        // Because && short-circuits, brightness is read only after the base rules pass.
        return Mob.checkMobSpawnRules(pEntityType, pLevel, pSpawnType, pPos, pRandom) && pLevel.getRawBrightness(pPos, 0) <= 7;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // IDLE is set on every tick, so the ghost shows only this clip whatever it does.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(IDLE)));
    }

    /**
     * Returns the cache made at construction, so the animation state persists across frames.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
