package net.quatevan.fierrosworld.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * The warden blade's blast. It flies along its motion, hurts every living entity it meets other
 * than the player who fired it, and ends there, or after two seconds.
 */
public class SonicBoomEntity extends Entity {
    private Player player;
    private float damage;

    public SonicBoomEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // With noPhysics set, move() ignores block collisions, so the blast passes through walls.
        this.noPhysics = true;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    @Override
    public void tick() {
        super.tick();
        // Everything in the box it sweeps through this tick is met.
        AABB swept = this.getBoundingBox().expandTowards(this.getDeltaMovement().x, this.getDeltaMovement().y, this.getDeltaMovement().z);
        // The swept box is taken before moving, so it spans from the start of this tick's path to
        // its end.
        this.move(MoverType.SELF, this.getDeltaMovement());
        // The client only moves it for display. Damage and removal happen on the server alone.
        if (this.level().isClientSide()) {
            return;
        }
        boolean hit = false;
        for (LivingEntity entity : this.level().getEntitiesOfClass(LivingEntity.class, swept)) {
            if (entity != this.player) {
                // With no player set, the blast itself is credited as the damage source.
                entity.hurt(this.damageSources().sonicBoom(this.player != null ? this.player : this), this.damage);
                hit = true;
            }
        }
        // Every entity met this tick is hurt before it ends, so one tick can hit several. 40 ticks
        // is two seconds at 20 ticks a second.
        if (hit || this.tickCount >= 40) {
            this.discard();
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
    }
}
