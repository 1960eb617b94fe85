/*
 * Server-side handler that returns the sender to fixed base attributes: movement speed 0.1, scale
 * 1.0, and no flight outside creative mode. These undo the values that
 * SetPlayerAttributesC2SPacket applies for the Wither form.
 */
package net.quatevan.fierrosworld.networking.packet;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ResetPlayerAttributesC2SPacket {

    public ResetPlayerAttributesC2SPacket(){}

    public ResetPlayerAttributesC2SPacket(RegistryFriendlyByteBuf buf){
    }

    public void toBytes(FriendlyByteBuf buf){
    }

    public void handle(CustomPayloadEvent.Context context){
        ServerPlayer player = context.getSender();

        player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1D);
        player.getAttribute(Attributes.SCALE).setBaseValue(1.0D);
        // Creative players keep their flight.
        if (!player.isCreative())
            player.getAbilities().mayfly = false;
        // Sends the ability change to the client so its flight state matches the server.
        player.onUpdateAbilities();

        context.setPacketHandled(true);
    }
}
