/*
 * Tracks a player's extra health and its cap, clamping each add or subtract into range. Both
 * values are written to NBT under "extraHealth" and "maxExtraHealth".
 */
package net.quatevan.fierrosworld.capabilities;

import net.minecraft.nbt.CompoundTag;

/**
 * Extra health kept in the range MIN_EXTRA_HEALTH..maxExtraHealth, starting full at 20.
 */
public class PlayerExtraHealth {
    private int extraHealth = 20;
    private int MIN_EXTRA_HEALTH = 0;
    private int maxExtraHealth = 20;

    public int getExtraHealth() {
        return extraHealth;
    }

    public int getMaxExtraHealth() {
        return maxExtraHealth;
    }

    public void addExtraHealth(int add) {
        // Caps at the maximum: with 15 held, max 20 and add 10, min(25, 20) leaves 20.
        this.extraHealth = Math.min(extraHealth + add, this.maxExtraHealth);
    }

    public void subExtraHealth(int sub) {
        // Floors at MIN_EXTRA_HEALTH: with 5 held and sub 8, max(-3, 0) leaves 0.
        this.extraHealth = Math.max(extraHealth - sub, this.MIN_EXTRA_HEALTH);
    }

    public void resetExtraHealth() {
        this.extraHealth = maxExtraHealth;
    }

    /**
     * Changes only the cap and does not re-clamp the current value, which may sit above a lowered
     * cap until the next add.
     */
    public void setMaxExtraHealth(int maxExtraHealth) {
        this.maxExtraHealth = maxExtraHealth;
    }

    public void copyFrom(PlayerExtraHealth source) {
        // Takes the source's maximum rather than its current value, so the copy starts full.
        this.extraHealth = source.maxExtraHealth;
        this.maxExtraHealth = source.maxExtraHealth;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.putInt("extraHealth", extraHealth);
        nbt.putInt("maxExtraHealth", maxExtraHealth);
    }

    public void loadNBTData(CompoundTag nbt) {
        // CompoundTag.getInt returns 0 for a missing key.
        extraHealth = nbt.getInt("extraHealth");
        maxExtraHealth = nbt.getInt("maxExtraHealth");
    }
}
