package net.quatevan.fierrosworld.item.custom;

import java.util.List;

import net.quatevan.fierrosworld.capabilities.PlayerDemonBeastProvider;
import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.demonbeast.DemonBeastSyncDataS2CPacket;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The spirit of a slain beast, carrying the beast's name and its growth rate.
 */
public class DemonSpiritItem extends Item {
    public DemonSpiritItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Fuses the player's soul with the beast: the player's demon beast becomes the spirit's name,
     * and the spirit is used up. A spirit without a name does nothing.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.getItemInHand(pUsedHand);
        // A stack without the NAME component gives null and behaves as a plain item.
        String name = itemstack.get(ModDataComponentTypes.NAME.get());

        if (name != null) {
            // The server fuses the soul itself and sends the beast to the player's client.
            if (pPlayer instanceof ServerPlayer serverPlayer) {
                // Without the capability, nothing is set or sent, but the spirit below is still
                // used up.
                pPlayer.getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).ifPresent(demonBeast -> {
                    demonBeast.setBeastName(name);
                    PacketHandler.sendToPlayer(new DemonBeastSyncDataS2CPacket(demonBeast.getBeastName()), serverPlayer);
                });
            }

            // This runs on client and server alike, so the held stack shrinks at once on both.
            itemstack.shrink(1);

            // A consume result marks the use as done.
            return InteractionResultHolder.consume(itemstack);
        }

        // With no name, the default item use applies.
        return super.use(pLevel, pPlayer, pUsedHand);
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        // Both components are optional, and each tooltip line appears only when its value is
        // present.
        String name = pStack.get(ModDataComponentTypes.NAME.get());
        String rate = pStack.get(ModDataComponentTypes.RATE.get());

        if (name != null) {
            pTooltipComponents.add(Component.translatable("tooltip.fierrosworld.demon_spirit.name", name).withStyle(ChatFormatting.GOLD));
        }
        if (rate != null) {
            // The rate is shown as the stored text, unformatted.
            pTooltipComponents.add(Component.translatable("tooltip.fierrosworld.demon_spirit.rate", rate).withStyle(ChatFormatting.AQUA));
        }
    }
}
