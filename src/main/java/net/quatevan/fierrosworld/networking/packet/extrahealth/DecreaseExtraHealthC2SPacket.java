/*
 * Server-bound request to lower an entity's extra health. The target is looked up by UUID in the
 * sender's level, and it must be within the sender's reach. Player targets get a chat message with
 * the new value and a sync packet. Any other entity that has the capability gets only the message.
 * Entities in other levels are not found, so the request does nothing for them.
 */
package net.quatevan.fierrosworld.networking.packet.extrahealth;

import java.util.UUID;

import net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class DecreaseExtraHealthC2SPacket {
    /**
     * The fields are public and mutable, unlike the other packets.
     */
    public UUID uuid;
    public float amount;

    /**
     * This constructor leaves uuid null, so both fields must be assigned before toBytes runs.
     */
    public DecreaseExtraHealthC2SPacket() {

    }

    /**
     * The boxed Float is unboxed here, so a null amount throws.
     */
    public DecreaseExtraHealthC2SPacket(UUID uuid, Float amount) {
        this.uuid = uuid;
        this.amount = amount;
    }

    public DecreaseExtraHealthC2SPacket(RegistryFriendlyByteBuf registryFriendlyByteBuf) {
        this.uuid = registryFriendlyByteBuf.readUUID();
        this.amount = registryFriendlyByteBuf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeUUID(this.uuid);
        buffer.writeFloat(this.amount);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();

        ServerLevel world = player.serverLevel();
        Entity entity = world.getEntity(uuid);
        // Only an entity within the sender's reach, and never by a negative amount.
        if (entity != null && player.canInteractWithEntity(entity, 1.0)) {
            if (entity instanceof ServerPlayer target) {
                target.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealth -> {
                    // The amount is floored at 0, then truncated: 2.9 removes 2, 0.7 removes 0,
                    // and -3 removes 0.
                    extraHealth.subExtraHealth((int) Math.max(amount, 0));
                    target.sendSystemMessage(Component.literal("Vida extra é " + extraHealth.getExtraHealth()));

                    // The sync goes only to the target, not to the sender.
                    PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealth.getExtraHealth(), extraHealth.getMaxExtraHealth()), target);
                });
            } else {
                // Non-player entities get no sync packet, only the message.
                entity.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealth -> {
                    extraHealth.subExtraHealth((int) Math.max(amount, 0));
                    entity.sendSystemMessage(Component.literal("Vida extra é " + extraHealth.getExtraHealth()));
                });
            }
        }
        context.setPacketHandled(true);
    }
}
