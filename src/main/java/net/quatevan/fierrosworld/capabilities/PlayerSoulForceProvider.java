/*
 * Serves a single PlayerSoulForce as a Forge capability and persists it as NBT. Only
 * PLAYER_SOUL_FORCE resolves, always to the same held instance and for any side. serializeNBT
 * builds a fresh tag with "soulForce" and "maxSoulForce", and deserializeNBT loads both back into
 * that instance.
 */
package net.quatevan.fierrosworld.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayerSoulForceProvider implements ICapabilityProvider, ICapabilitySerializable<CompoundTag> {
    /**
     * Key taken from CapabilityManager via the token type and matched by identity in
     * getCapability.
     */
    public static final Capability<PlayerSoulForce> PLAYER_SOUL_FORCE = CapabilityManager.get(new CapabilityToken<>() {
    });

    private final PlayerSoulForce soulForce = new PlayerSoulForce();
    /**
     * Resolves lazily to the single held instance.
     */
    private final LazyOptional<PlayerSoulForce> optional = LazyOptional.of(() -> soulForce);

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == PLAYER_SOUL_FORCE) {
            return optional.cast();
        }

        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();

        soulForce.saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        soulForce.loadNBTData(nbt);
    }
}
