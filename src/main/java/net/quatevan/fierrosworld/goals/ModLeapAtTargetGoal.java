/*
 * Makes a mob pounce at its target from a short distance, then hurt everything around it on
 * landing. canUse stores the target that start later leaps toward, so start relies on canUse
 * having run first. canContinueToUse keeps the goal active while the mob is airborne, and stop
 * applies the area damage only if the mob is back on the ground.
 */
package net.quatevan.fierrosworld.goals;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class ModLeapAtTargetGoal extends Goal {
    private final Mob mob;
    private LivingEntity target;
    private final float jumpVelocity;

    public ModLeapAtTargetGoal(Mob mob, float jumpVelocity) {
        this.mob = mob;
        this.jumpVelocity = jumpVelocity;
        this.setFlags(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (this.mob.hasControllingPassenger()) {
            return false;
        } else {
            this.target = this.mob.getTarget();
            if (this.target == null) {
                return false;
            } else {
                double distance = this.mob.distanceToSqr(this.target);
                // distanceToSqr is squared, so this accepts about 3.16 to 3.87 blocks; a target
                // 3.5 blocks away gives 12.25 and passes.
                if (distance >= 10.0F && !(distance > 15.0F)) {
                    if (!this.mob.onGround()) {
                        return false;
                    } else {
                        return this.mob.getRandom().nextInt(reducedTickDelay(4)) == 0;
                    }
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public boolean canContinueToUse() {
        return !this.mob.onGround();
    }

    @Override
    public void start() {
        Vec3 motion = this.mob.getDeltaMovement();
        Vec3 leap = new Vec3(this.target.getX() - this.mob.getX(), 0.0D, this.target.getZ() - this.mob.getZ());
        // A target almost straight above or below gives a near-zero horizontal vector, which is
        // left unnormalized so the leap is purely vertical.
        if (leap.lengthSqr() > 1.0E-7D) {
            leap = leap.normalize().scale(0.4D).add(motion.scale(0.2D));
        }

        this.mob.setDeltaMovement(leap.x, this.jumpVelocity, leap.z);
    }

    @Override
    public void stop() {
        super.stop();
        if (this.mob.onGround()) {
            dealAoEDamage();
        }
    }

    private void dealAoEDamage() {
        double aoeRadius = 20.0;

        List<LivingEntity> nearbyEntities = mob.level().getEntitiesOfClass(
                LivingEntity.class,
                mob.getBoundingBox().inflate(aoeRadius)
        );

        for (LivingEntity entity : nearbyEntities) {
            if (entity != mob) {
                // Each living entity within 20 blocks of the mob's box, other than the mob itself,
                // takes 150 damage, whether or not it was the target.
                entity.hurt(mob.damageSources().mobAttack(mob), 150f);
            }
        }
    }
}
