package net.quatevan.fierrosworld.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The seat of a cultivation scroll block. Using the block seats the player on a new one; max soul
 * force only grows while the player rides it.
 */
public class CultivationScrollEntity extends Entity {
    /**
     * Built by the scroll block with ModEntities.SCROLL_ENTITY; the block positions it and seats
     * the player.
     */
    public CultivationScrollEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void tick() {
        super.tick();
        // The seat removes itself once nobody rides it, for example after the player dismounts.
        if (!this.level().isClientSide() && this.getPassengers().isEmpty()) {
            this.discard();
        }
    }

    /**
     * The seat has no synced data of its own.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
    }

    /**
     * Nothing extra is saved. A seat loaded without a rider discards itself on its first server
     * tick.
     */
    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
    }
}
