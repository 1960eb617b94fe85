/*
 * Server-bound packet carrying a name string. The server stores the name in the sender's
 * demon-beast capability, logs it, and sends a DemonBeastSyncDataS2CPacket back to the same player
 * so the client copy matches.
 */
package net.quatevan.fierrosworld.networking.packet.demonbeast;

import net.quatevan.fierrosworld.capabilities.PlayerDemonBeastProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SetDemonBeastC2SPacket {
    private final String name;

    public SetDemonBeastC2SPacket(String name) {
        this.name = name;
    }

    public SetDemonBeastC2SPacket(RegistryFriendlyByteBuf buf) {
        this.name = buf.readUtf();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeUtf(name);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();

        // If the player has no such capability, nothing is stored and no sync is sent.
        player.getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).ifPresent(demonBeast -> {
            demonBeast.setBeastName(name);
            System.out.println("Fundiu a alma com " + name);
            // The sync sends the value read back from the capability, so the client receives what
            // was actually stored.
            PacketHandler.sendToPlayer(new DemonBeastSyncDataS2CPacket(demonBeast.getBeastName()), player);

        });

        context.setPacketHandled(true);
    }
}
