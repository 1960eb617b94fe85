package net.quatevan.fierrosworld.entity.custom;

import net.quatevan.fierrosworld.goals.ModLeapAtTargetGoal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The giant ape fights by leaping at its target and slamming the ground where it lands. ModEvents
 * gives it an extra health pool of its own.
 */
public class GiantBlueArmedApeEntity extends Animal implements GeoEntity {
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.ape.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.ape.walk");
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GiantBlueArmedApeEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Knockback resistance 1.0 means hits never push it back. A follow range of 64 blocks lets it
     * keep a target far away.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 500.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ATTACK_DAMAGE, 30.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(Attributes.FOLLOW_RANGE, 64.0);
    }

    @Override
    protected void registerGoals() {
        // The leap is its way to fight: a jump of 1.0 at a target about 3 to 4 blocks away.
        this.goalSelector.addGoal(1, new ModLeapAtTargetGoal(this, 1.0f));
        // Hit, it turns on its attacker, which gives the leap its target.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    /**
     * Nothing counts as food, so it cannot be fed or bred.
     */
    @Override
    public boolean isFood(ItemStack pStack) {
        return false;
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Switches between walk and idle with no blend, like the smaller ape.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
