package net.quatevan.fierrosworld.capabilities;

import net.minecraft.nbt.CompoundTag;

/**
 * Extra health kept in the range MIN_EXTRA_HEALTH..MAX_EXTRA_HEALTH, starting full at 20.
 */
public class PlayerExtraHealth {
    private int extraHealth = 20;
    private int MIN_EXTRA_HEALTH = 0;
    private int MAX_EXTRA_HEALTH = 20;

    public int getExtraHealth() {
        return extraHealth;
    }

    public int getMaxExtraHealth() {
        return MAX_EXTRA_HEALTH;
    }

    public void addExtraHealth(int add) {
        // Clamped to the cap, e.g. 15 + 10 with a max of 20 gives 20.
        this.extraHealth = Math.min(extraHealth + add, this.MAX_EXTRA_HEALTH);
    }

    public void subExtraHealth(int sub) {
        // Clamped at zero, e.g. 5 - 8 gives 0.
        this.extraHealth = Math.max(extraHealth - sub, this.MIN_EXTRA_HEALTH);
    }

    public void resetExtraHealth() {
        this.extraHealth = MAX_EXTRA_HEALTH;
    }

    /**
     * Does not clamp the current value, so it can sit above a lowered max until the next add.
     */
    public void setMaxExtraHealth(int maxExtraHealth) {
        this.MAX_EXTRA_HEALTH = maxExtraHealth;
    }

    /**
     * Takes the source's maximum as the current value, so a copied player starts full.
     */
    public void copyFrom(PlayerExtraHealth source) {
        this.extraHealth = source.MAX_EXTRA_HEALTH;
        this.MAX_EXTRA_HEALTH = source.MAX_EXTRA_HEALTH;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.putInt("extraHealth", extraHealth);
        nbt.putInt("maxExtraHealth", MAX_EXTRA_HEALTH);
    }

    /**
     * Missing keys read as 0, so an empty tag leaves both current and max at 0.
     */
    public void loadNBTData(CompoundTag nbt) {
        extraHealth = nbt.getInt("extraHealth");
        MAX_EXTRA_HEALTH = nbt.getInt("maxExtraHealth");
    }
}
