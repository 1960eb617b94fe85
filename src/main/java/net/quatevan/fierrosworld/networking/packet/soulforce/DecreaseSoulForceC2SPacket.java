/*
 * Carries one float from client to server. The handler rounds it to an int, takes that much soul
 * force from the sender's capability, and sends the resulting current and maximum back to that
 * player. The buffer constructor reads the single float that toBytes writes.
 */
package net.quatevan.fierrosworld.networking.packet.soulforce;

import net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class DecreaseSoulForceC2SPacket {
    private final float amount;

    public DecreaseSoulForceC2SPacket(float amount) {
        this.amount = amount;
    }

    public DecreaseSoulForceC2SPacket(RegistryFriendlyByteBuf buf) {
        this.amount = buf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeFloat(amount);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();

        player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).ifPresent(soulForce -> {
            // Math.round goes to the nearest int with halves rounding up: 2.5 takes 3, and -2.5
            // takes -2.
            soulForce.subSoulForce(Math.round(amount));
            // The reply goes out only when the player has the capability; the client then holds
            // whatever value the capability kept.
            PacketHandler.sendToPlayer(new SoulForceSyncDataS2CPacket(soulForce.getSoulForce(), soulForce.getMaxSoulForce()), player);
        });

        context.setPacketHandled(true);
    }
}
