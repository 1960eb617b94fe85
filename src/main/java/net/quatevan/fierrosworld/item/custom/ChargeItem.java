package net.quatevan.fierrosworld.item.custom;

import net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.LightningC2SPacket;
import net.quatevan.fierrosworld.networking.packet.SonicBoomC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.DecreaseSoulForceC2SPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class ChargeItem extends Item {
    public static final int CHARGE_THRESHOLD_TIME = 20;

    public static BlockPos lightningTargetPos;

    public ChargeItem(Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return 72000;
    }

    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, "Tool modifier", (double)749, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_UUID, "Tool modifier", (double)-2.9F, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build();
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(itemstack);
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if(livingEntity instanceof Player player) {
            int i = this.getUseDuration(stack) - timeCharged;
            if (i >= CHARGE_THRESHOLD_TIME && player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).isPresent()) {

                //current and max soul force
                float SF = (int) player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE)
                        .map(graph -> graph.getSoulForce()).orElseThrow(()
                                -> new NullPointerException("Nao tem capabilidade"));
                float maxSF = (int) player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE)
                        .map(graph -> graph.getMaxSoulForce())
                        .orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

                if (SF >= maxSF * 0.2 && this == ModItems.TGMSWORD.get()) {

                    BlockHitResult rayTraceResult = (BlockHitResult) player.pick(100, 1F, false);

                    if (rayTraceResult.getType() == HitResult.Type.BLOCK) {
                        lightningTargetPos = rayTraceResult.getBlockPos();
                        player.getCooldowns().addCooldown(ModItems.TGMSWORD.get(), 200);
                        PacketHandler.sendToServer(new LightningC2SPacket());
                        PacketHandler.sendToServer(new DecreaseSoulForceC2SPacket(maxSF * (float) 0.2));
                    }
                }
                if (SF > 40 && this == ModItems.WARDEN_BLADE.get()) {
                    player.playSound(SoundEvents.WARDEN_SONIC_BOOM);
                    player.getCooldowns().addCooldown(ModItems.WARDEN_BLADE.get(), 200);
                    PacketHandler.sendToServer(new SonicBoomC2SPacket());
                    PacketHandler.sendToServer(new DecreaseSoulForceC2SPacket(40));
                }
            }
        }
        super.releaseUsing(stack, level, livingEntity, timeCharged);
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int count) {
        super.onUseTick(level, livingEntity, stack, count);
        if(livingEntity instanceof Player player) {
            int i = this.getUseDuration(stack) - count;
            if(i == CHARGE_THRESHOLD_TIME) {
                player.playSound(SoundEvents.AMETHYST_BLOCK_PLACE);
            }
        }
    }
}
