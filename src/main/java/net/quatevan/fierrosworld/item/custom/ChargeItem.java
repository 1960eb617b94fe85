/*
 * Turns a held item into a charged weapon. Right-click starts a use that can last 72000 ticks.
 * onUseTick plays a chime once the hold reaches CHARGE_THRESHOLD_TIME ticks, and releaseUsing
 * fires an effect only if the hold lasted at least that long. The effect depends on which
 * registered item this instance is: the TGMSWORD item strikes lightning at the block being looked
 * at, and the WARDEN_BLADE item fires a SonicBoomEntity along the look direction. Both read the
 * player's soul force capability and set a 200-tick cooldown on both sides. On the server, both
 * spend soul force through takeSoulForce, which syncs the new value to the client.
 */
package net.quatevan.fierrosworld.item.custom;

import net.quatevan.fierrosworld.capabilities.PlayerSoulForce;
import net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider;
import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.entity.custom.SonicBoomEntity;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.soulforce.SoulForceSyncDataS2CPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LightningBolt;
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
import net.minecraft.world.phys.Vec3;

public class ChargeItem extends Item {
    /**
     * Ticks of holding needed before a release triggers an effect; it is compared against
     * getUseDuration minus the remaining use time.
     */
    public static final int CHARGE_THRESHOLD_TIME = 20;

    /**
     * Static, so one position is shared by every ChargeItem instance; it is overwritten with the
     * hit block each time a lightning strike is aimed.
     */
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
        // A very long duration, so the use practically never ends by itself; charge time is
        // measured as this value minus the ticks left.
        return 72000;
    }

    public static ItemAttributeModifiers createAttributes() {
        // Main-hand modifiers that add 749 attack damage and -2.9 attack speed on top of the
        // player's base values.
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, "Tool modifier", 749, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_UUID, "Tool modifier", -2.9F, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build();
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // Always starts the hold on both sides with no soul force check; the cost is checked only
        // at release.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(itemstack);
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
        if(livingEntity instanceof Player player) {
            // Example: a release with 71975 ticks left gives 72000 - 71975 = 25 ticks of charge,
            // which passes the 20-tick threshold.
            int chargeTime = this.getUseDuration(stack) - timeLeft;
            if (chargeTime >= CHARGE_THRESHOLD_TIME && player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).isPresent()) {

                //current and max soul force
                float currentSoulForce = player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE)
                        .map(PlayerSoulForce::getSoulForce).orElseThrow(()
                                -> new NullPointerException("Nao tem capabilidade"));
                float maxSoulForce = player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE)
                        .map(PlayerSoulForce::getMaxSoulForce)
                        .orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

                // Needs at least a fifth of the maximum. With max 500 the player needs 100; the
                // server then takes Math.round(100.0) = 100 and gives the bolt 500 * 0.03 = 15
                // damage.
                if (currentSoulForce >= maxSoulForce * 0.2 && this == ModItems.TGMSWORD.get()) {

                    // Ray-traces up to 100 blocks along the view, ignoring fluids; the Type check
                    // below is what separates a real block hit from a miss.
                    BlockHitResult rayTraceResult = (BlockHitResult) player.pick(100, 1F, false);

                    if (rayTraceResult.getType() == HitResult.Type.BLOCK) {
                        lightningTargetPos = rayTraceResult.getBlockPos();
                        // The cooldown is set only when a block was hit, so a release aimed at
                        // empty sky costs nothing and leaves the item usable.
                        player.getCooldowns().addCooldown(ModItems.TGMSWORD.get(), 200);
                        // The server calls the lightning, its damage from max soul force, and
                        // takes the soul force; the release runs on the client too.
                        if (player instanceof ServerPlayer serverPlayer) {
                            LightningBolt lightningBolt = new LightningBolt(EntityType.LIGHTNING_BOLT, level);
                            // Places the bolt at the hit block's integer corner coordinates rather
                            // than its centre.
                            lightningBolt.setPos(lightningTargetPos.getX(), lightningTargetPos.getY(), lightningTargetPos.getZ());
                            lightningBolt.noCulling = true;
                            lightningBolt.setDamage(maxSoulForce * 0.03f);
                            level.addFreshEntity(lightningBolt);
                            takeSoulForce(serverPlayer, maxSoulForce * 0.2f);
                        }
                    }
                }
                // Requires strictly more than 40 soul force and spends exactly 40. With max 1000,
                // the boom deals 1000 * 0.01 = 10 damage.
                if (currentSoulForce > 40 && this == ModItems.WARDEN_BLADE.get()) {
                    // The sound and the cooldown run on both sides, while the projectile and the
                    // cost run only on the server.
                    player.playSound(SoundEvents.WARDEN_SONIC_BOOM);
                    player.getCooldowns().addCooldown(ModItems.WARDEN_BLADE.get(), 200);
                    if (player instanceof ServerPlayer serverPlayer) {
                        SonicBoomEntity sonicBoom = new SonicBoomEntity(ModEntities.SONIC_BOOM_ENTITY.get(), level);
                        Vec3 lookDirection = player.getLookAngle();
                        // Spawns 1.5 blocks above the feet and moves 2.5 blocks per tick along the
                        // unit look vector.
                        sonicBoom.setPos(player.getX(), player.getY() + 1.5, player.getZ());
                        sonicBoom.setDeltaMovement(lookDirection.x * 2.5, lookDirection.y * 2.5, lookDirection.z * 2.5);
                        sonicBoom.setPlayer(serverPlayer);
                        sonicBoom.setDamage(maxSoulForce * 0.01f);
                        level.addFreshEntity(sonicBoom);
                        takeSoulForce(serverPlayer, 40);
                    }
                }
            }
        }
        super.releaseUsing(stack, level, livingEntity, timeLeft);
    }

    /**
     * Subtracts the rounded amount (40.6 becomes 41), then sends the new current and max values to
     * that player's client so the client's copy matches. Does nothing if the capability is absent.
     */
    private static void takeSoulForce(ServerPlayer player, float amount) {
        player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).ifPresent(soulForce -> {
            soulForce.subSoulForce(Math.round(amount));
            PacketHandler.sendToPlayer(new SoulForceSyncDataS2CPacket(soulForce.getSoulForce(), soulForce.getMaxSoulForce()), player);
        });
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int count) {
        super.onUseTick(level, livingEntity, stack, count);
        if(livingEntity instanceof Player player) {
            // The count falls by one each tick from 72000, so the charge time equals the threshold
            // on exactly one tick and the chime plays once per hold.
            int chargeTime = this.getUseDuration(stack) - count;
            if(chargeTime == CHARGE_THRESHOLD_TIME) {
                player.playSound(SoundEvents.AMETHYST_BLOCK_PLACE);
            }
        }
    }
}
