/*
 * Server-to-client packet that carries the player's current and maximum physical values and stores
 * them in ClientPhysicalData when it arrives. Both physical C2S packets in this package send it
 * after they change the value.
 */
package net.quatevan.fierrosworld.networking.packet;

import net.quatevan.fierrosworld.client.ClientPhysicalData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PhysicalSyncDataS2CPacket {
    private final int physical;
    private final int maxPhysical;

    public PhysicalSyncDataS2CPacket(int physical, int maxPhysical){
        this.physical = physical;
        this.maxPhysical = maxPhysical;
    }

    /**
     * The two ints are read in the same order toBytes writes them, current first and then maximum;
     * if either side changed that order, the two values would be swapped.
     */
    public PhysicalSyncDataS2CPacket(RegistryFriendlyByteBuf buf){
        this.physical = buf.readInt();
        this.maxPhysical = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf){
        buf.writeInt(this.physical);
        buf.writeInt(this.maxPhysical);
    }

    public void handle(CustomPayloadEvent.Context context){
        ClientPhysicalData.setPlayerPhysical(physical);
        ClientPhysicalData.setPlayerMaxPhysical(maxPhysical);
        context.setPacketHandled(true);
    }
}
