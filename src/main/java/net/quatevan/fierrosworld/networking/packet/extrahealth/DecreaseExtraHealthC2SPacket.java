package net.quatevan.fierrosworld.networking.packet.extrahealth;

import java.util.UUID;

import net.quatevan.fierrosworld.capabilities.PlayerExtraHealth;
import net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class DecreaseExtraHealthC2SPacket {
    public UUID uuid;
    public static float amount;

    public DecreaseExtraHealthC2SPacket() {

    }

    public DecreaseExtraHealthC2SPacket(UUID uuid, Float amount) {
        this.uuid = uuid;
        DecreaseExtraHealthC2SPacket.amount = amount;
    }

    public DecreaseExtraHealthC2SPacket(RegistryFriendlyByteBuf registryFriendlyByteBuf) {
        this.uuid = registryFriendlyByteBuf.readUUID();
        DecreaseExtraHealthC2SPacket.amount = registryFriendlyByteBuf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeUUID(this.uuid);
        buffer.writeFloat(DecreaseExtraHealthC2SPacket.amount);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();
        Minecraft client = Minecraft.getInstance();

        ServerLevel world = player.serverLevel();
        Entity entity = world.getEntity(uuid);
        if (entity != null) {
            if (entity instanceof ServerPlayer) {
                player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(capability -> {
                    PlayerExtraHealth extraHealth = (PlayerExtraHealth) capability;
                    extraHealth.subExtraHealth((int) DecreaseExtraHealthC2SPacket.amount);
                    player.sendSystemMessage(Component.literal("Vida extra é " + extraHealth.getExtraHealth()));

                    PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealth.getExtraHealth(), extraHealth.getMaxExtraHealth()), player);
                });
            } else {
                entity.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(capability -> {
                    PlayerExtraHealth extraHealth = (PlayerExtraHealth) capability;
                    extraHealth.subExtraHealth((int) DecreaseExtraHealthC2SPacket.amount);
                    entity.sendSystemMessage(Component.literal("Vida extra é " + extraHealth.getExtraHealth()));
                });
            }
        }
        context.setPacketHandled(true);
    }
}
