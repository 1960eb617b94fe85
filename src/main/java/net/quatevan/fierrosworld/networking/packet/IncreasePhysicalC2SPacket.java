/*
 * Server-side handler that adds a client-supplied amount to the sending player's physical stat and
 * then syncs the current and maximum values back to that player. The amount travels as a single
 * float, which toBytes writes and the buffer constructor reads back.
 */
package net.quatevan.fierrosworld.networking.packet;

import net.quatevan.fierrosworld.capabilities.PlayerPhysicalProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class IncreasePhysicalC2SPacket{
    private final float amount;
    public IncreasePhysicalC2SPacket(float amount){
        this.amount = amount;
    }

    public IncreasePhysicalC2SPacket(RegistryFriendlyByteBuf buf){
        amount =  buf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buf){
        buf.writeFloat(amount);
    }

    public void handle(CustomPayloadEvent.Context context){
        ServerPlayer player = context.getSender();

        player.getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).ifPresent(physical -> {
            // addPhysical takes an int, so the float is rounded to the nearest whole number: 2.4
            // becomes 2 and 2.5 becomes 3.
            physical.addPhysical(Math.round(amount));

            PacketHandler.sendToPlayer(new PhysicalSyncDataS2CPacket(physical.getPhysical(), physical.getMaxPhysical()), player);
        });

        context.setPacketHandled(true);
    }
}
