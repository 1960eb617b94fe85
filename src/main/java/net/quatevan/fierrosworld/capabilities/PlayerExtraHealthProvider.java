/*
 * Gives an entity a PlayerExtraHealth record through Forge's capability system and saves it with
 * the entity. getCapability hands the single record out wrapped in one LazyOptional, while
 * serializeNBT and deserializeNBT pass a CompoundTag to the record's own save and load methods.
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

/**
 * Attaches one PlayerExtraHealth to its holder and saves it through the capability's CompoundTag.
 */
public class PlayerExtraHealthProvider implements ICapabilityProvider, ICapabilitySerializable<CompoundTag> {
    /**
     * Resolved from the generic type in the token, so every use of this field refers to the same
     * capability instance, which the identity check in getCapability relies on.
     */
    public static final Capability<PlayerExtraHealth> PLAYER_EXTRA_HEALTH = CapabilityManager.get(new CapabilityToken<>() {
    });

    private final PlayerExtraHealth extraHealth = new PlayerExtraHealth();
    /**
     * One record per provider, created with it; the LazyOptional hands out that same instance
     * every time.
     */
    private final LazyOptional<PlayerExtraHealth> optional = LazyOptional.of(() -> extraHealth);

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == PLAYER_EXTRA_HEALTH) {
            return optional.cast();
        }

        // Any other capability gets an empty result; the side is never checked, so the record is
        // returned for any side or none.
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();

        // Writes "extraHealth" and "maxExtraHealth"; deserializeNBT reads the same keys back.
        extraHealth.saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Loads into the existing record instead of replacing it, so LazyOptionals already handed
        // out keep pointing at the loaded data.
        extraHealth.loadNBTData(nbt);
    }
}
