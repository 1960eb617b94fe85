package net.quatevan.fierrosworld.capabilities;

import net.minecraft.nbt.CompoundTag;

/**
 * Soul force clamped to 0..MAX_SOUL_FORCE; the max starts at 10 and can grow.
 */
public class PlayerSoulForce {
    private int soulForce = 10;
    private int MIN_SOUL_FORCE = 0;
    private int MAX_SOUL_FORCE = 10;

    public int getSoulForce() {
        return soulForce;
    }

    public int getMaxSoulForce() {
        return MAX_SOUL_FORCE;
    }

    public void addSoulForce(int add) {
        // Clamped to the current max, e.g. 8 + 5 with a max of 10 gives 10.
        this.soulForce = Math.min(soulForce + add, this.MAX_SOUL_FORCE);
    }

    public void subSoulForce(int sub) {
        this.soulForce = Math.max(soulForce - sub, this.MIN_SOUL_FORCE);
    }

    public void addMaxSoulForce(int addMax) {
        // Raises only the cap; the current soul force is left unchanged.
        this.MAX_SOUL_FORCE += addMax;
    }

    public void setMaxSoulForce(int maxSoulForce) {
        this.MAX_SOUL_FORCE = maxSoulForce;
    }

    public void copyFrom(PlayerSoulForce source) {
        // Takes the source's maximum as the current value, so a copied player starts full.
        this.soulForce = source.MAX_SOUL_FORCE;
        this.MAX_SOUL_FORCE = source.MAX_SOUL_FORCE;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.putInt("soulForce", soulForce);
        nbt.putInt("maxSoulForce", MAX_SOUL_FORCE);
    }

    /**
     * Missing keys read as 0, which leaves both current and max at 0.
     */
    public void loadNBTData(CompoundTag nbt) {
        soulForce = nbt.getInt("soulForce");
        MAX_SOUL_FORCE = nbt.getInt("maxSoulForce");
    }
}
