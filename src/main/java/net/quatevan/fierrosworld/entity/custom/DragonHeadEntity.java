/*
 * A mob with a synced flag recording whether it already has a body. The flag starts false, is
 * changed through setHasChild, and is saved and loaded under "HasChild", so its value survives a
 * reload.
 */
package net.quatevan.fierrosworld.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The head of a dragon. When it first joins a level ModEvents spawns its body; HAS_CHILD records
 * that, and is saved, so the head never spawns a second body.
 */
public class DragonHeadEntity extends Mob {
    /**
     * Public, so code outside this class can refer to the synced flag.
     */
    public static final EntityDataAccessor<Boolean> HAS_CHILD = SynchedEntityData.defineId(DragonHeadEntity.class, EntityDataSerializers.BOOLEAN);

    public DragonHeadEntity(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Also used for the body segments.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // 100 health and 0.3 speed on top of the default mob attributes; no attack damage is
        // added.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 100.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
        super.defineSynchedData(pBuilder);
        // A new head starts without a body, so its body is spawned on its first join.
        pBuilder.define(HAS_CHILD, false);
    }

    public boolean hasChild() {
        return this.entityData.get(HAS_CHILD);
    }

    public void setHasChild(boolean hasChild) {
        // Setting the flag on the server syncs the new value to clients.
        this.entityData.set(HAS_CHILD, hasChild);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
        super.addAdditionalSaveData(pCompound);
        pCompound.putBoolean("HasChild", this.hasChild());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
        super.readAdditionalSaveData(pCompound);
        // A save without the key reads false, so such a head counts as having no body.
        this.setHasChild(pCompound.getBoolean("HasChild"));
    }
}
