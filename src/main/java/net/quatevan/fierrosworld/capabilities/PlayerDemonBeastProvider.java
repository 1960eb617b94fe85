/*
 * Exposes a single PlayerDemonBeast as a Forge capability and saves it to NBT. getCapability
 * answers only the PLAYER_BEAST_NAME key, handing out the same held instance whatever side is
 * asked. serializeNBT and deserializeNBT pass a CompoundTag through that instance's save and load
 * methods.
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

public class PlayerDemonBeastProvider implements ICapabilityProvider, ICapabilitySerializable<CompoundTag> {
    /**
     * Key obtained from CapabilityManager by the token's type; getCapability compares against it
     * by identity.
     */
    public static Capability<PlayerDemonBeast> PLAYER_BEAST_NAME = CapabilityManager.get(new CapabilityToken<>() {
    });

    private PlayerDemonBeast demonBeast = new PlayerDemonBeast();
    /**
     * Supplies the one held instance lazily, so every cast of this optional refers to the same
     * object.
     */
    private final LazyOptional<PlayerDemonBeast> optional = LazyOptional.of(() -> demonBeast);

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == PLAYER_BEAST_NAME) {
            return optional.cast();
        }

        // Any other capability key gets an empty optional.
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();

        demonBeast.saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        demonBeast.loadNBTData(nbt);
    }
}
