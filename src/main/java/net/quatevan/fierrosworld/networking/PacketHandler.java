/*
 * Declares one mod network channel and the message types it carries, and offers helpers that send
 * a message to the server, to one player or to every client. Most messages go from client to
 * server; four sync messages go the other way. Each message is rebuilt from bytes by its class's
 * buffer constructor and handled on the main game thread. A message class has to be added to the
 * channel by register before the send helpers can carry it.
 */
package net.quatevan.fierrosworld.networking;

import net.quatevan.fierrosworld.networking.packet.DecreasePhysicalC2SPacket;
import net.quatevan.fierrosworld.networking.packet.IncreasePhysicalC2SPacket;
import net.quatevan.fierrosworld.networking.packet.LightningC2SPacket;
import net.quatevan.fierrosworld.networking.packet.PhysicalSyncDataS2CPacket;
import net.quatevan.fierrosworld.networking.packet.ResetPlayerAttributesC2SPacket;
import net.quatevan.fierrosworld.networking.packet.SetExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.SetPlayerAttributesC2SPacket;
import net.quatevan.fierrosworld.networking.packet.SonicBoomC2SPacket;
import net.quatevan.fierrosworld.networking.packet.array.ArrayGuideC2SClient;
import net.quatevan.fierrosworld.networking.packet.array.PlacePortalC2SPacket;
import net.quatevan.fierrosworld.networking.packet.demonbeast.DemonBeastSyncDataS2CPacket;
import net.quatevan.fierrosworld.networking.packet.demonbeast.SetDemonBeastC2SPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.DecreaseExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.ExtraHealthDataSyncS2CPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.IncreaseExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.IncreaseMaxExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.DecreaseSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.IncreaseMaxSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.IncreaseSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.SetSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.SoulForceSyncDataS2CPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class PacketHandler {
    /**
     * Both accepted-version checks return true for every status and version, so those checks never
     * turn a peer away. The channel reports protocol version 1.
     */
    public static final SimpleChannel INSTANCE = ChannelBuilder.named(
                    ResourceLocation.fromNamespaceAndPath("fierrosworld", "main"))
            .serverAcceptedVersions((status, version) -> true)
            .clientAcceptedVersions((status, version) -> true)
            .networkProtocolVersion(1)
            .simpleChannel();

    /**
     * Each block names a message class and the side it travels to. It then binds a decoder (the
     * class's buffer constructor), an encoder (toBytes) and a handler that consumerMainThread runs
     * on the main thread. A new message type needs its own block here, with the direction matching
     * where it is sent.
     */
    public static void register() {
        // The sonic boom and lightning requests travel from client to server. What they do is
        // decided in each class's handle method.
        INSTANCE.messageBuilder(SonicBoomC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SonicBoomC2SPacket::new)
                .encoder(SonicBoomC2SPacket::toBytes)
                .consumerMainThread(SonicBoomC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(LightningC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(LightningC2SPacket::new)
                .encoder(LightningC2SPacket::toBytes)
                .consumerMainThread(LightningC2SPacket::handle)
                .add();

        // The four soul force requests (increase, decrease, raise maximum, set) are all
        // client-to-server. Their sync message follows them.
        INSTANCE.messageBuilder(IncreaseSoulForceC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(IncreaseSoulForceC2SPacket::new)
                .encoder(IncreaseSoulForceC2SPacket::toBytes)
                .consumerMainThread(IncreaseSoulForceC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(DecreaseSoulForceC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(DecreaseSoulForceC2SPacket::new)
                .encoder(DecreaseSoulForceC2SPacket::toBytes)
                .consumerMainThread(DecreaseSoulForceC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(IncreaseMaxSoulForceC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(IncreaseMaxSoulForceC2SPacket::new)
                .encoder(IncreaseMaxSoulForceC2SPacket::toBytes)
                .consumerMainThread(IncreaseMaxSoulForceC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(SetSoulForceC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SetSoulForceC2SPacket::new)
                .encoder(SetSoulForceC2SPacket::toBytes)
                .consumerMainThread(SetSoulForceC2SPacket::handle)
                .add();

        // Client-bound blocks call encoder before decoder. These builder calls each set a separate
        // property, so their order makes no difference.
        INSTANCE.messageBuilder(SoulForceSyncDataS2CPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SoulForceSyncDataS2CPacket::toBytes)
                .decoder(SoulForceSyncDataS2CPacket::new)
                .consumerMainThread(SoulForceSyncDataS2CPacket::handle)
                .add();

        // The extra health group follows the same layout: four client requests, then one
        // client-bound sync message.
        INSTANCE.messageBuilder(SetExtraHealthC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SetExtraHealthC2SPacket::new)
                .encoder(SetExtraHealthC2SPacket::toBytes)
                .consumerMainThread(SetExtraHealthC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(IncreaseExtraHealthC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(IncreaseExtraHealthC2SPacket::new)
                .encoder(IncreaseExtraHealthC2SPacket::toBytes)
                .consumerMainThread(IncreaseExtraHealthC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(DecreaseExtraHealthC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(DecreaseExtraHealthC2SPacket::new)
                .encoder(DecreaseExtraHealthC2SPacket::toBytes)
                .consumerMainThread(DecreaseExtraHealthC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(IncreaseMaxExtraHealthC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(IncreaseMaxExtraHealthC2SPacket::new)
                .encoder(IncreaseMaxExtraHealthC2SPacket::toBytes)
                .consumerMainThread(IncreaseMaxExtraHealthC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(ExtraHealthDataSyncS2CPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(ExtraHealthDataSyncS2CPacket::toBytes)
                .decoder(ExtraHealthDataSyncS2CPacket::new)
                .consumerMainThread(ExtraHealthDataSyncS2CPacket::handle)
                .add();

        // The physical group has two client requests and one client-bound sync message.
        INSTANCE.messageBuilder(IncreasePhysicalC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(IncreasePhysicalC2SPacket::new)
                .encoder(IncreasePhysicalC2SPacket::toBytes)
                .consumerMainThread(IncreasePhysicalC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(DecreasePhysicalC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(DecreasePhysicalC2SPacket::new)
                .encoder(DecreasePhysicalC2SPacket::toBytes)
                .consumerMainThread(DecreasePhysicalC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(PhysicalSyncDataS2CPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(PhysicalSyncDataS2CPacket::toBytes)
                .decoder(PhysicalSyncDataS2CPacket::new)
                .consumerMainThread(PhysicalSyncDataS2CPacket::handle)
                .add();

        // The demon beast group has one client-to-server set request and one client-bound sync
        // message.
        INSTANCE.messageBuilder(SetDemonBeastC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SetDemonBeastC2SPacket::new)
                .encoder(SetDemonBeastC2SPacket::toBytes)
                .consumerMainThread(SetDemonBeastC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(DemonBeastSyncDataS2CPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(DemonBeastSyncDataS2CPacket::toBytes)
                .decoder(DemonBeastSyncDataS2CPacket::new)
                .consumerMainThread(DemonBeastSyncDataS2CPacket::handle)
                .add();

        // Setting and resetting player attributes are both client requests. No reply message for
        // them is registered on this channel.
        INSTANCE.messageBuilder(SetPlayerAttributesC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SetPlayerAttributesC2SPacket::new)
                .encoder(SetPlayerAttributesC2SPacket::toBytes)
                .consumerMainThread(SetPlayerAttributesC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(ResetPlayerAttributesC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(ResetPlayerAttributesC2SPacket::new)
                .encoder(ResetPlayerAttributesC2SPacket::toBytes)
                .consumerMainThread(ResetPlayerAttributesC2SPacket::handle)
                .add();

        // Portal placement and ArrayGuideC2SClient are both registered PLAY_TO_SERVER, so each is
        // decoded and handled on the server.
        INSTANCE.messageBuilder(PlacePortalC2SPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(PlacePortalC2SPacket::new)
                .encoder(PlacePortalC2SPacket::toBytes)
                .consumerMainThread(PlacePortalC2SPacket::handle)
                .add();

        INSTANCE.messageBuilder(ArrayGuideC2SClient.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(ArrayGuideC2SClient::new)
                .encoder(ArrayGuideC2SClient::toBytes)
                .consumerMainThread(ArrayGuideC2SClient::handle)
                .add();
    }

    /**
     * Use this only with the PLAY_TO_SERVER classes above. The SERVER target takes no argument
     * because a client has a single connection to send on.
     */
    public static void sendToServer(Object message) {
        INSTANCE.send(message, PacketDistributor.SERVER.noArg());
    }

    /**
     * Sends to one player's connection only. This suits the PLAY_TO_CLIENT sync classes when just
     * that player needs the data.
     */
    public static void sendToPlayer(Object message, ServerPlayer player) {
        INSTANCE.send(message, PacketDistributor.PLAYER.with(player));
    }

    /**
     * Broadcasts to every connected player through the ALL target, which takes no argument.
     */
    public static void sendToAllClients(Object message) {
        INSTANCE.send(message, PacketDistributor.ALL.noArg());
    }
}
