/*
 * Server-side handler that fires a SonicBoomEntity from the sending player along their look
 * direction, with damage scaled from their maximum soul force. The packet has no payload, so
 * everything is read from the player on the server. The entity gets its position, velocity, owner
 * and damage, and only then is it added to the level.
 */
package net.quatevan.fierrosworld.networking.packet;

import net.quatevan.fierrosworld.capabilities.PlayerSoulForce;
import net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider;
import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.entity.custom.SonicBoomEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SonicBoomC2SPacket {

    public SonicBoomC2SPacket(){}

    public SonicBoomC2SPacket(RegistryFriendlyByteBuf buf){
    }

    public void toBytes(FriendlyByteBuf buf){
    }

    public void handle(CustomPayloadEvent.Context context){
        ServerPlayer player = context.getSender();
        ServerLevel level = player.serverLevel();

        // If the soul force capability is absent, this throws NullPointerException, so no entity
        // spawns and the packet is not marked handled.
        float power = player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).map(PlayerSoulForce::getMaxSoulForce).orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

        double damageAmplifier = 0.01;

        // Damage is one percent of the maximum soul force: a maximum of 200 gives 2.0.
        double damage = power * damageAmplifier;

        SonicBoomEntity sonicBoom = new SonicBoomEntity(ModEntities.SONIC_BOOM_ENTITY.get(), level);

        Vec3 lookDirection = player.getLookAngle();

        // The entity spawns 1.5 blocks above the player's feet, near eye height.
        sonicBoom.setPos(player.getX(), player.getY() + 1.5, player.getZ());
        // getLookAngle returns a unit vector, so the entity moves at 2.5 blocks per tick whatever
        // direction the player faces.
        sonicBoom.setDeltaMovement(lookDirection.x * 2.5, lookDirection.y * 2.5, lookDirection.z * 2.5);
        sonicBoom.setPlayer(player);
        sonicBoom.setDamage((float) damage);

        level.addFreshEntity(sonicBoom);


        context.setPacketHandled(true);
    }
}
