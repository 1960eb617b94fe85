/*
 * Lets two registered items refill a player resource on right-click: LIFE_ELIXIR adds extra health
 * and SOUL_ELIXIR adds soul force, each through its own player capability. An elixir is used only
 * when the current value is below the maximum. When it is, the server adds an amount equal to the
 * rounded maximum and syncs the new values to the client, while both sides shrink the stack by one
 * and return consume. A full resource, a missing capability or any other item falls through to the
 * base Item use.
 */
package net.quatevan.fierrosworld.item.custom;

import net.quatevan.fierrosworld.capabilities.PlayerExtraHealth;
import net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider;
import net.quatevan.fierrosworld.capabilities.PlayerSoulForce;
import net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.extrahealth.ExtraHealthDataSyncS2CPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.SoulForceSyncDataS2CPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ConsumableItem extends Item {
    public ConsumableItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level pLevel, Player player, InteractionHand pUsedHand) {

        ItemStack itemstack = player.getItemInHand(pUsedHand);

        // The item is matched by instance identity, so one class serves both elixirs. The
        // isPresent check here guards the orElseThrow reads below.
        if (this == ModItems.LIFE_ELIXIR.get() && player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).isPresent()) {
            //current and max extra health
            float currentExtraHealth = player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH)
                    .map(PlayerExtraHealth::getExtraHealth).orElseThrow(()
                            -> new NullPointerException("Nao tem capabilidade"));
            float maxExtraHealth = player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH)
                    .map(PlayerExtraHealth::getMaxExtraHealth)
                    .orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));
            // Use requires current below max: 19 of 20 still allows a drink, while 20 of 20 skips
            // to the base use and leaves the stack untouched.
            if(currentExtraHealth < maxExtraHealth) {
                // The server fills extra health itself and sends it to the player's client.
                if (player instanceof ServerPlayer serverPlayer) {
                    player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealth -> {
                        // Adds the whole rounded maximum, not just the missing part. With max 20
                        // and current 5, the call is addExtraHealth(20); any clamping is left to
                        // the capability.
                        extraHealth.addExtraHealth(Math.round(maxExtraHealth));
                        PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealth.getExtraHealth(), extraHealth.getMaxExtraHealth()), serverPlayer);
                    });
                }

                // Runs on client and server alike, outside the server-only block, so both copies
                // of the stack lose one item.
                itemstack.shrink(1);

                return InteractionResultHolder.consume(itemstack);
            }

        } else if (this == ModItems.SOUL_ELIXIR.get() && player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).isPresent())  {
            //current and max soul force
            float currentSoulForce = player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE)
                    .map(PlayerSoulForce::getSoulForce).orElseThrow(()
                            -> new NullPointerException("Nao tem capabilidade"));
            float maxSoulForce = player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE)
                    .map(PlayerSoulForce::getMaxSoulForce)
                    .orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

            if(currentSoulForce < maxSoulForce) {
                // Same pattern as the life elixir: the server adds the rounded maximum soul force,
                // then sends a sync packet with the new current and max.
                if (player instanceof ServerPlayer serverPlayer) {
                    player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).ifPresent(soulForce -> {
                        soulForce.addSoulForce(Math.round(maxSoulForce));
                        PacketHandler.sendToPlayer(new SoulForceSyncDataS2CPacket(soulForce.getSoulForce(), soulForce.getMaxSoulForce()), serverPlayer);
                    });
                }

                itemstack.shrink(1);

                return InteractionResultHolder.consume(itemstack);
            }
        }

        return super.use(pLevel, player, pUsedHand);
    }
}
