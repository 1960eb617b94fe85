/*
 * Holds one beast name per player, starting at "none", and moves it between instances and NBT
 * under the key "beastName".
 */
package net.quatevan.fierrosworld.capabilities;

import net.minecraft.nbt.CompoundTag;

public class PlayerDemonBeast {
    private String beastName;

    public PlayerDemonBeast() {
        this.beastName = "none";
    }

    public String getBeastName() {
        return beastName;
    }

    public void setBeastName(String beastName) {
        this.beastName = beastName;
    }

    /**
     * Overwrites this name with the source's name and leaves the source unchanged.
     */
    public void copyFrom(PlayerDemonBeast source) {
        this.beastName = source.beastName;
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.putString("beastName", beastName);
    }

    public void loadNBTData(CompoundTag nbt) {
        beastName = nbt.getString("beastName");
    }
}
