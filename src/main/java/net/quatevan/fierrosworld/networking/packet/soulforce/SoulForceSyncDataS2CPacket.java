/*
 * Carries two ints from server to client, current and maximum soul force, written and read in that
 * order. On arrival the handler stores both in ClientSoulForceData. Each of the four soul force
 * request handlers here answers with one of these messages.
 */
package net.quatevan.fierrosworld.networking.packet.soulforce;

import net.quatevan.fierrosworld.client.ClientSoulForceData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SoulForceSyncDataS2CPacket {
    private final int soulForce;
    private final int maxSoulForce;

    public SoulForceSyncDataS2CPacket(int soulForce, int maxSoulForce) {
        this.soulForce = soulForce;
        this.maxSoulForce = maxSoulForce;
    }

    public SoulForceSyncDataS2CPacket(FriendlyByteBuf buf) {
        // Read order must match toBytes: current first, then maximum.
        this.soulForce = buf.readInt();
        this.maxSoulForce = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(soulForce);
        buffer.writeInt(maxSoulForce);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ClientSoulForceData.setPlayerSoulForce(soulForce);
        ClientSoulForceData.setPlayerMaxSoulForce(maxSoulForce);

        context.setPacketHandled(true);
    }
}
