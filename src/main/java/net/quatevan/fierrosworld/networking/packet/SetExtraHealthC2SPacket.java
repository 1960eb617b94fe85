/*
 * Handler that sets an entity's maximum extra health and then adds that maximum to its current
 * extra health. The entity and the amount are held in public fields that only the non-buffer
 * constructors assign. When entity is null, handle only marks the packet handled.
 */
package net.quatevan.fierrosworld.networking.packet;

import net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SetExtraHealthC2SPacket {
    public Entity entity;
    public int amount;
    public SetExtraHealthC2SPacket(int amount){
        this.amount = amount;
    }

    public SetExtraHealthC2SPacket(RegistryFriendlyByteBuf buf){
    }

    public SetExtraHealthC2SPacket(Entity entity, int amount){
        this.entity = entity;
        this.amount = amount;
    }

    public void toBytes(FriendlyByteBuf buf){
    }

    public void handle(CustomPayloadEvent.Context context){
        if (entity != null){
            entity.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealth -> {
                // The maximum is set first, so the amount added next is the new maximum: an amount
                // of 10 sets the maximum to 10 and then adds 10.
                extraHealth.setMaxExtraHealth(amount);
                extraHealth.addExtraHealth(extraHealth.getMaxExtraHealth());
            });
        }
        context.setPacketHandled(true);
    }
}
