/*
 * Server-side handler that gives the sending player the Wither form when their demon beast
 * capability names "Wither": base movement speed 0.2, scale 2.0 and permission to fly. A player
 * without the capability, or with any other beast name, is left unchanged.
 * ResetPlayerAttributesC2SPacket restores the defaults.
 */
package net.quatevan.fierrosworld.networking.packet;

import net.quatevan.fierrosworld.capabilities.PlayerDemonBeast;
import net.quatevan.fierrosworld.capabilities.PlayerDemonBeastProvider;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SetPlayerAttributesC2SPacket {

    public SetPlayerAttributesC2SPacket(){}

    public SetPlayerAttributesC2SPacket(RegistryFriendlyByteBuf buf){
    }

    public void toBytes(FriendlyByteBuf buf){
    }

    public void handle(CustomPayloadEvent.Context context){
        ServerPlayer player = context.getSender();

        if (player.getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).isPresent()) {
            String beastName = player.getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).map(PlayerDemonBeast::getBeastName)
                    .orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));
            // The comparison is exact and case-sensitive, so "wither" does not match.
            if (beastName.equals("Wither")){
                player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2D);
                player.getAttribute(Attributes.SCALE).setBaseValue(2.0D);
                player.getAbilities().mayfly = true;
                // Setting mayfly only changes server state; this call sends the new abilities to
                // the client so the player can actually fly.
                player.onUpdateAbilities();
            }
        }
        context.setPacketHandled(true);
    }
}
