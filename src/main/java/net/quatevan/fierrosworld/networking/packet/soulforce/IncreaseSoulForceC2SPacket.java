/*
 * An empty client-to-server message. On arrival it adds one soul force to the sender's capability
 * and returns the resulting current and maximum to that player. Nothing is written or read, so
 * both constructors build identical messages.
 */
package net.quatevan.fierrosworld.networking.packet.soulforce;

import net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class IncreaseSoulForceC2SPacket {

    public IncreaseSoulForceC2SPacket() {}

    public IncreaseSoulForceC2SPacket(RegistryFriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();

        player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).ifPresent(soulForce -> {
            // Any upper bound on current soul force is left to the capability's addSoulForce.
            soulForce.addSoulForce(1);
            // Sends the values the capability ended with, not the requested step, so the client
            // matches the server.
            PacketHandler.sendToPlayer(new SoulForceSyncDataS2CPacket(soulForce.getSoulForce(), soulForce.getMaxSoulForce()), player);
        });

        context.setPacketHandled(true);
    }
}
