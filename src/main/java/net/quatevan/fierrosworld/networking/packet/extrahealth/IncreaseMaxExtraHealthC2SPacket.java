/*
 * Server-bound request that changes the sender's maximum extra health by the given amount, then
 * syncs both values back to the sender. Nothing clamps the amount, so a negative value lowers the
 * maximum.
 */
package net.quatevan.fierrosworld.networking.packet.extrahealth;

import net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class IncreaseMaxExtraHealthC2SPacket {
    private final float amount;

    public IncreaseMaxExtraHealthC2SPacket(float amount) {
        this.amount = amount;
    }

    public IncreaseMaxExtraHealthC2SPacket(RegistryFriendlyByteBuf buf) {
        this.amount = buf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeFloat(amount);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();

        player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealth -> {
            // The sum is rounded to the nearest whole number, with ties going up: a maximum of 20
            // plus 2.5 becomes 23, and 20 plus -1.5 becomes 19.
            extraHealth.setMaxExtraHealth(Math.round(extraHealth.getMaxExtraHealth() + amount));
            // Sent only when the capability is present, right after the change.
            PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealth.getExtraHealth(), extraHealth.getMaxExtraHealth()), player);

        });

        context.setPacketHandled(true);
    }
}
