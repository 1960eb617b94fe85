/*
 * Server-side handler that lowers the sending player's physical stat by one and then sends the new
 * current and maximum values back in a PhysicalSyncDataS2CPacket. The packet carries no payload,
 * so its buffer constructor and toBytes are empty.
 */
package net.quatevan.fierrosworld.networking.packet;

import net.quatevan.fierrosworld.capabilities.PlayerPhysicalProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class DecreasePhysicalC2SPacket{

    public DecreasePhysicalC2SPacket(){}

    public DecreasePhysicalC2SPacket(RegistryFriendlyByteBuf buf){
    }

    public void toBytes(FriendlyByteBuf buf){
    }

    public void handle(CustomPayloadEvent.Context context){
        ServerPlayer player = context.getSender();

        player.getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).ifPresent(physical -> {
            physical.subPhysical(1);

            // The sync is sent inside ifPresent, so a player without the capability gets no change
            // and no reply.
            PacketHandler.sendToPlayer(new PhysicalSyncDataS2CPacket(physical.getPhysical(), physical.getMaxPhysical()), player);
        });

        context.setPacketHandled(true);
    }
}
