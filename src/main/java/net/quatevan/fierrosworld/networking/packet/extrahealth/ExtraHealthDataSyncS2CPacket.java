/*
 * Client-bound packet carrying current and maximum extra health as two ints. Both are written and
 * read in that order. On the client, handle copies them into ClientExtraHealthData, which is the
 * client's only view of these server-side values. Each increase and decrease handler sends it
 * after changing the capability.
 */
package net.quatevan.fierrosworld.networking.packet.extrahealth;

import net.quatevan.fierrosworld.client.ClientExtraHealthData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ExtraHealthDataSyncS2CPacket {
    private final int extraHealth;
    private final int maxExtraHealth;

    public ExtraHealthDataSyncS2CPacket(int extraHealth, int maxExtraHealth) {
        this.extraHealth = extraHealth;
        this.maxExtraHealth = maxExtraHealth;
    }

    public ExtraHealthDataSyncS2CPacket(FriendlyByteBuf buf) {
        this.extraHealth = buf.readInt();
        this.maxExtraHealth = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(extraHealth);
        buffer.writeInt(maxExtraHealth);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ClientExtraHealthData.setPlayerExtraHealth(extraHealth);
        ClientExtraHealthData.setPlayerMaxExtraHealth(maxExtraHealth);

        context.setPacketHandled(true);
    }
}
