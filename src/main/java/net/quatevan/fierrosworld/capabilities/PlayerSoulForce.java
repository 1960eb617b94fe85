/*
 * Stores soul force and a maximum that can grow, clamping add and subtract against them. Both
 * values are written to NBT.
 */
package net.quatevan.fierrosworld.capabilities;

import net.minecraft.nbt.CompoundTag;

/**
 * Soul force clamped to 0..maxSoulForce; the max starts at 10 and can grow.
 */
public class PlayerSoulForce {
    private int soulForce = 10;
    private int MIN_SOUL_FORCE = 0;
    private int maxSoulForce = 10;

    public int getSoulForce() {
        return soulForce;
    }

    public int getMaxSoulForce() {
        return maxSoulForce;
    }

    public void addSoulForce(int add) {
        // With 8 held, max 10 and add 5, min(13, 10) gives 10.
        this.soulForce = Math.min(soulForce + add, this.maxSoulForce);
    }

    public void subSoulForce(int sub) {
        // Floors at MIN_SOUL_FORCE: 3 minus 7 gives max(-4, 0) = 0.
        this.soulForce = Math.max(soulForce - sub, this.MIN_SOUL_FORCE);
    }

    public void addMaxSoulForce(int addMax) {
        // Raises only the cap: max 10 plus 5 gives 15 while the current value stays put until an
        // add fills toward it.
        this.maxSoulForce += addMax;
    }

    public void setMaxSoulForce(int maxSoulForce) {
        this.maxSoulForce = maxSoulForce;
    }

    public void copyFrom(PlayerSoulForce source) {
        // Uses the source's maximum for both fields, so the copy starts at full soul force.
        this.soulForce = source.maxSoulForce;
        this.maxSoulForce = source.maxSoulForce;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.putInt("soulForce", soulForce);
        nbt.putInt("maxSoulForce", maxSoulForce);
    }

    public void loadNBTData(CompoundTag nbt) {
        soulForce = nbt.getInt("soulForce");
        maxSoulForce = nbt.getInt("maxSoulForce");
    }
}
