/*
 * Keeps a physical value clamped between 0 and 1,000,000 and saves it to NBT under "Physical".
 * Unlike the other stats, its cap is fixed.
 */
package net.quatevan.fierrosworld.capabilities;

import net.minecraft.nbt.CompoundTag;

public class PlayerPhysical {
    private int physical = 0;
    private final int MIN_PHYSICAL = 0;
    private final int MAX_PHYSICAL = 1000000;

    public int getPhysical() {
        return physical;
    }

    public int getMaxPhysical() {
        return MAX_PHYSICAL;
    }

    public void addPhysical(int add) {
        // With 999,990 held, adding 50 gives min(1,000,040, 1,000,000) = 1,000,000.
        this.physical = Math.min(physical + add, this.MAX_PHYSICAL);
    }

    public void subPhysical(int sub) {
        this.physical = Math.max(physical - sub, this.MIN_PHYSICAL);
    }

    public void copyFrom(PlayerPhysical source) {
        this.physical = source.physical;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.putInt("Physical", physical);
    }

    public void loadNBTData(CompoundTag nbt) {
        // A tag without "Physical" loads as 0.
        physical = nbt.getInt("Physical");
    }
}
