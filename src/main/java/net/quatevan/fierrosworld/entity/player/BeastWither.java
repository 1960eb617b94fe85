/*
 * Defines a mob that reports itself invulnerable and is drawn even when off screen. On every tick,
 * after the base update, it keeps its idle animation looping with a countdown.
 */
package net.quatevan.fierrosworld.entity.player;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BeastWither extends Mob {
    public Player player = null;
    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeOut = 0;

    public BeastWither(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // With culling off, the renderer draws this entity even when its bounding box is outside
        // the view; the type gives it a 0.1 by 0.1 box.
        this.noCulling = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createLivingAttributes()
                .add(Attributes.MAX_HEALTH, 20.0f)
                .add(Attributes.ARMOR, 30.0f)
                .add(Attributes.FOLLOW_RANGE, 10.0f);
    }

    @Override
    public boolean isInvulnerable() {
        // Always answers true to any caller of this method, whatever the entity's state.
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        this.setUpAnimationStates();
    }

    public void setUpAnimationStates() {
        // The countdown starts at 0, so the first tick starts the animation. It is then reset to
        // 80 and takes 80 more ticks to reach 0, so the animation restarts every 81 ticks.
        if (this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 80;
            this.idleAnimationState.start(this.tickCount);
        }
        else {
            this.idleAnimationTimeOut--;
        }
    }
}
