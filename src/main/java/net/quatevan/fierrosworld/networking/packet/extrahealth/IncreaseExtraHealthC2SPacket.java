/*
 * Server-bound request to add extra health to the sender. The server grants at most one point, and
 * only when the player's normal health is full. It then always sends back the current and maximum
 * extra health, so the client stays in step even when nothing is added.
 */
package net.quatevan.fierrosworld.networking.packet.extrahealth;

import net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class IncreaseExtraHealthC2SPacket {
    private final float amount;

    public IncreaseExtraHealthC2SPacket(float amount) {
        this.amount = amount;
    }

    public IncreaseExtraHealthC2SPacket(RegistryFriendlyByteBuf buf) {
        this.amount = buf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeFloat(amount);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();

        player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealth -> {
            // A client may only ask for the regrowth its tick gives: one point, at full health.
            if (player.getHealth() == player.getMaxHealth()) {
                // Math.round, then clamping to 0..1: 0.4 gives 0, 0.6 gives 1, 5 gives 1, -2 gives
                // 0.
                extraHealth.addExtraHealth(Mth.clamp(Math.round(amount), 0, 1));
            }
            // Sent whether or not anything was added.
            PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealth.getExtraHealth(), extraHealth.getMaxExtraHealth()), player);

        });

        context.setPacketHandled(true);
    }
}
