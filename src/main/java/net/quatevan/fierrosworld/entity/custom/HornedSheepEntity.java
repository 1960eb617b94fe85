/*
 * Defines a GeckoLib-animated animal whose single animation controller picks its clip every tick:
 * a looping walk clip while it moves and a looping idle clip otherwise. The static
 * createAttributes builds its attributes on top of the animal defaults. The instance cache made
 * with each entity holds that entity's animation state.
 */
package net.quatevan.fierrosworld.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
 * A large sheep that drops a white horn along with its demon spirit.
 */
public class HornedSheepEntity extends Animal implements GeoEntity {
    /**
     * Both clips loop, so the controller keeps replaying whichever one it last set; each name must
     * match a key in the entity's GeckoLib animation file.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.horned_sheep.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.horned_sheep.walk");
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public HornedSheepEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * 20 health points is ten hearts, and 0.23 is a slow walking pace.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.23);
    }

    /**
     * No stack counts as food, so feeding it never puts it into love mode.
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
        // Transition length 0 switches clips at once, with no blending; setAndContinue keeps the
        // controller playing, choosing WALK on any tick GeckoLib reports movement and IDLE
        // otherwise.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    /**
     * Returns the one cache made at construction, so GeckoLib finds the same animation state each
     * frame.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
