/*
 * A mob that mirrors a linked Player. Each tick it stores whether that player has movement input
 * in a synced WALKING flag, then picks animation states from the player's swing, walk speed and
 * sprint. With no linked player it falls back to an idle loop restarted by a countdown. The public
 * player field starts null and is only set from outside this class.
 */
package net.quatevan.fierrosworld.entity.player;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ModPlayer extends Mob {
    /**
     * Source of all movement and animation input. While it is null, tick skips the walking update
     * and only the idle countdown runs.
     */
    public Player player = null;

    /**
     * A synced boolean registered against ModPlayer, so server-side changes reach clients. It gets
     * its default value in defineSynchedData.
     */
    private static final EntityDataAccessor<Boolean> WALKING = SynchedEntityData.defineId(ModPlayer.class, EntityDataSerializers.BOOLEAN);

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Ticks left before the idle loop restarts when there is no player. Starting at 0 makes the
     * first such tick start it at once.
     */
    private int idleAnimationTimeOut = 0;

    public final AnimationState walkAnimationState = new AnimationState();
    private int walkAnimationTimeOut = 0;

    public final AnimationState runAnimationState = new AnimationState();
    private int runAnimationTimeOut = 0;

    public final AnimationState crouchWalkAnimationState = new AnimationState();
    /**
     * Counts down only while the linked player is swinging. It is reset to 40, so the crouch-walk
     * animation restarts every 41 ticks.
     */
    private int crouchWalkAnimationTimeOut = 0;

    public ModPlayer(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createLivingAttributes()
                .add(Attributes.MAX_HEALTH, 20.0f)
                .add(Attributes.ARMOR, 30.0f)
                .add(Attributes.FOLLOW_RANGE, 10.0f);
    }

    @Override
    public boolean isSpectator() {
        return false;
    }

    @Override
    public void tick() {
        super.tick();
        if (this.player != null) {
            // xxa and zza are the player's strafe and forward input. Only both exactly 0 counts as
            // standing still; any nonzero value, however small, sets walking.
            if (this.player.xxa == 0.0f && this.player.zza == 0.0f) {
                this.setWalking(false);
            }
            else {
                this.setWalking(true);
            }
        }
        // Runs after the walking flag is set, but the animation choice reads the player directly,
        // not WALKING.
        this.setUpAnimationStates();
    }

    public void setUpAnimationStates() {
        if (player != null) {
            // While the player is swinging, only the crouch-walk countdown runs; idle, walk and
            // run are left as they are, not stopped.
            if (!player.swinging) {
                // Below 0.4 walk speed counts as standing. Each state starts only when it is not
                // already playing, and the other two stop, so one of idle, walk and run plays.
                if (this.player.walkAnimation.speed() < 0.4) {
                    this.walkAnimationState.stop();
                    this.runAnimationState.stop();
                    this.idleAnimationState.startIfStopped(this.tickCount);
                }
                else {
                    // Sprinting matters only at walk speed 0.4 or above: a sprinting player at
                    // speed 0.6 gets run, while one at 0.3 stays idle.
                    if (!this.player.isSprinting()) {
                        this.idleAnimationState.stop();
                        this.runAnimationState.stop();
                        this.walkAnimationState.startIfStopped(this.tickCount);
                    }
                    else {
                        this.idleAnimationState.stop();
                        this.walkAnimationState.stop();
                        this.runAnimationState.startIfStopped(this.tickCount);
                    }
                }
            }
            else {
                if (this.crouchWalkAnimationTimeOut <= 0) {
                    this.crouchWalkAnimationTimeOut = 40;
                    this.crouchWalkAnimationState.start(this.tickCount);
                } else {
                    this.crouchWalkAnimationTimeOut--;
                }
            }
        }
        else {
            // Same countdown as the swing branch but with 80, so without a player the idle
            // animation restarts every 81 ticks.
            if (this.idleAnimationTimeOut <= 0) {
                this.idleAnimationTimeOut = 80;
                this.idleAnimationState.start(this.tickCount);
            } else {
                this.idleAnimationTimeOut--;
            }
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
        super.defineSynchedData(pBuilder);
        // Every id made by defineId has to be given a default here; WALKING starts false.
        pBuilder.define(WALKING, false);
    }

    public void setWalking(boolean value) {
        // Writing through entityData lets the value reach tracking clients. While a player is
        // linked, tick calls this once per tick.
        this.entityData.set(WALKING, value);
    }

    public boolean isWalking() {
        return this.entityData.get(WALKING);
    }
}
