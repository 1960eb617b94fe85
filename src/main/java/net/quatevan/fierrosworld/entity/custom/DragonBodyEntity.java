/*
 * A mob that stores the UUID of the dragon head it belongs to and keeps it across saves. The UUID
 * starts null, is set through setParentUUID, and is written under "ParentUUID" only when it is
 * present.
 */
package net.quatevan.fierrosworld.entity.custom;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * A body segment of a dragon, linked to its head by the head's UUID, which it keeps in its save
 * data.
 */
public class DragonBodyEntity extends Mob {
    /**
     * Null until set or loaded; nothing in this class resolves it to an entity.
     */
    private UUID parentUUID;

    public DragonBodyEntity(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public UUID getParentUUID() {
        return parentUUID;
    }

    public void setParentUUID(UUID parentUUID) {
        this.parentUUID = parentUUID;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
        super.addAdditionalSaveData(pCompound);
        // Without a parent, no key is written, so the tag never holds a null UUID.
        if (this.parentUUID != null) {
            pCompound.putUUID("ParentUUID", this.parentUUID);
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
        super.readAdditionalSaveData(pCompound);
        // Checks for the key before reading it, so a body saved without a parent keeps a null
        // UUID.
        if (pCompound.hasUUID("ParentUUID")) {
            this.parentUUID = pCompound.getUUID("ParentUUID");
        }
    }
}
