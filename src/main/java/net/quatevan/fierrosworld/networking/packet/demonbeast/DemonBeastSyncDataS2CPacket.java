/*
 * Client-bound packet carrying one name string, written with writeUtf and read back with readUtf.
 * On receipt, it stores the name in ClientDemonBeast as the client's copy of the server value.
 */
package net.quatevan.fierrosworld.networking.packet.demonbeast;

import net.quatevan.fierrosworld.client.ClientDemonBeast;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class DemonBeastSyncDataS2CPacket {
    private final String name;

    public DemonBeastSyncDataS2CPacket(String name) {
        this.name = name;
    }

    public DemonBeastSyncDataS2CPacket(FriendlyByteBuf buf) {
        this.name = buf.readUtf();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeUtf(name);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ClientDemonBeast.setName(name);

        context.setPacketHandled(true);
    }
}
