/*
 * Server-side handler that strikes lightning at the position held in a static field of ChargeItem,
 * with damage scaled from the sender's maximum soul force. The packet carries no data, so that
 * shared field must be set before this packet is handled. The bolt is built, positioned and given
 * its damage, and only then added to the server level.
 */
package net.quatevan.fierrosworld.networking.packet;

import net.quatevan.fierrosworld.capabilities.PlayerSoulForce;
import net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider;
import net.quatevan.fierrosworld.item.custom.ChargeItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class LightningC2SPacket {

    public LightningC2SPacket(){}

    public LightningC2SPacket(RegistryFriendlyByteBuf buf){
    }

    public void toBytes(FriendlyByteBuf buf){
    }

    public void handle(CustomPayloadEvent.Context context){
        ServerPlayer player = context.getSender();
        ServerLevel level = player.serverLevel();

        // If the player lacks the soul force capability, this throws NullPointerException, so no
        // bolt spawns and the packet is not marked handled.
        float power = player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).map(PlayerSoulForce::getMaxSoulForce).orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

        double damageAmplifier = 0.03;

        // Damage is three percent of the maximum soul force: a maximum of 100 gives 3.0.
        double damage = power * damageAmplifier;

        LightningBolt lightningBolt = new LightningBolt(EntityType.LIGHTNING_BOLT, level);

        lightningBolt.setPos(ChargeItem.lightningTargetPos.getX(), ChargeItem.lightningTargetPos.getY(), ChargeItem.lightningTargetPos.getZ());
        lightningBolt.noCulling = true;

        lightningBolt.setDamage((float) damage);

        level.addFreshEntity(lightningBolt);

        context.setPacketHandled(true);
    }
}
