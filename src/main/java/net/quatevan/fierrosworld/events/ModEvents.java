/*
 * Forge event handlers that drive the mod's cultivation stats and a few block-display tools. Four
 * player capabilities are attached to every player, copied across death respawns and pushed to the
 * client whenever a player joins a level. onPlayerHurt reads the physical and extra-health values
 * to scale and absorb hits, and now and then grows them through grow. Client ticks roll random
 * requests that go to the server as packets. Right-clicks with certain items spawn or remove block
 * displays, named ones gather in the shared blockDisplays list that onLevelTick counts down, and
 * chosen kills drop demon spirits carrying a rolled growth-rate tier.
 */
package net.quatevan.fierrosworld.events;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.quatevan.fierrosworld.block.entity.CultivationScrollEntity;
import net.quatevan.fierrosworld.capabilities.PlayerDemonBeast;
import net.quatevan.fierrosworld.capabilities.PlayerDemonBeastProvider;
import net.quatevan.fierrosworld.capabilities.PlayerExtraHealth;
import net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider;
import net.quatevan.fierrosworld.capabilities.PlayerPhysical;
import net.quatevan.fierrosworld.capabilities.PlayerPhysicalProvider;
import net.quatevan.fierrosworld.capabilities.PlayerSoulForce;
import net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider;
import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.quatevan.fierrosworld.effect.ModEffects;
import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.entity.custom.BlueArmedApeEntity;
import net.quatevan.fierrosworld.entity.custom.DragonBodyEntity;
import net.quatevan.fierrosworld.entity.custom.DragonHeadEntity;
import net.quatevan.fierrosworld.entity.custom.GiantBlueArmedApeEntity;
import net.quatevan.fierrosworld.entity.custom.HornedSheepEntity;
import net.quatevan.fierrosworld.entity.custom.ScarletGhostEntity;
import net.quatevan.fierrosworld.entity.villager.ModVillagers;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.PhysicalSyncDataS2CPacket;
import net.quatevan.fierrosworld.networking.packet.array.PlacePortalC2SPacket;
import net.quatevan.fierrosworld.networking.packet.demonbeast.DemonBeastSyncDataS2CPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.ExtraHealthDataSyncS2CPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.IncreaseExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.IncreaseMaxSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.IncreaseSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.SoulForceSyncDataS2CPacket;
import net.quatevan.fierrosworld.potion.ModPotions;
import net.quatevan.fierrosworld.worldgen.dimensions.ModDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.brewing.BrewingRecipeRegisterEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fierrosworld")
public class ModEvents {

    /**
     * Block displays that onEntityJoinWorld saw join a level with a custom name; onLevelTick walks
     * this list to count down and discard the ones carrying a lifeTimer.
     */
    private static List<Display.BlockDisplay> blockDisplays = new ArrayList<>();

    /**
     * Counts calls of onLevelTick. LevelTickEvent fires for each ticking level and for both the
     * START and END phase, so with one level the list is processed every fourth call, which is
     * every second game tick, and more levels make it run more often.
     */
    private static int tickSkip = 0;

    /**
     * Adjusts each living-entity hit in three stages that run in order, each on the amount left by
     * the one before: the victim player's physical value lowers it, the attacking player's
     * physical value raises it, then any extra-health pool absorbs it. Both player blocks run when
     * a player hits a player, so with physical 50 on each side a 10-damage hit becomes 9 and then
     * 11.
     */
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Every Player gets this capability from onAttachCapabilitiesPlayer; orElseThrow stops
            // the handler with an exception if it is absent.
            float physical = player.getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).map(
                    PlayerPhysical::getPhysical
            ).orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

            if (physical > 0) {
                // Each physical point blocks 0.02 damage and the result is floored at zero:
                // physical 50 turns a 10-damage hit into 9, physical 500 turns it into 0.
                event.setAmount(Math.max(event.getAmount() - (0.02f * physical), 0));
            }

            // A 10% roll, only on the server and only when the damage came from a living entity,
            // trains the victim on the already reduced hit: 8 damage gives physical +2 and max
            // extra health +4 after rounding in grow.
            if (Math.random() < 0.1 && event.getSource().getEntity() instanceof LivingEntity && player instanceof ServerPlayer serverPlayer) {
                grow(serverPlayer, event.getAmount() / 4, event.getAmount() / 2);
            }
        }

        // Uses the source's causing entity, so a hit the player causes indirectly, such as through
        // a projectile they own, counts as theirs.
        if (event.getSource().getEntity() instanceof Player player) {
            float physical = player.getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).map(
                    PlayerPhysical::getPhysical
            ).orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

            if (physical > 0) {
                // Each physical point adds 0.04 damage with no cap: physical 50 adds 2.
                event.setAmount(event.getAmount() + (0.04f * physical));
            }

            // The attacker gets the opposite split to the victim: a 12-damage hit gives physical
            // +6 and max extra health +3. The victim can be any living entity.
            if (Math.random() < 0.1 && player instanceof ServerPlayer serverPlayer) {
                grow(serverPlayer, event.getAmount() / 2, event.getAmount() / 4);
            }
        }

        // Runs for any entity carrying the extra-health capability, which the shown code attaches
        // to players and to the giant blue-armed ape.
        if (event.getEntity().getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).isPresent()) {
            Entity entity = event.getEntity();

            float extraHealthCurr = entity.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).map(
                    PlayerExtraHealth::getExtraHealth
            ).orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

            if (extraHealthCurr > 0) {
                // A pool larger than the hit absorbs all of it: the event is cancelled and the
                // pool loses the hit cast to int, so pool 10 and hit 3.7 leave a pool of 7, and
                // hits below 1 cost the pool nothing.
                if (extraHealthCurr > event.getAmount()) {
                    event.setCanceled(true);

                    entity.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealthPlayer -> {
                        extraHealthPlayer.subExtraHealth((int) event.getAmount());

                        if (entity instanceof ServerPlayer player) {
                            // Only a ServerPlayer gets a sync packet, so the client's copy of the
                            // pool follows each change; the ape's pool changes without one.
                            PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealthPlayer.getExtraHealth(), extraHealthPlayer.getMaxExtraHealth()), player);
                        }
                    });
                } else if (extraHealthCurr <= event.getAmount()) {
                    // A hit at least as large as the pool is passed to subExtraHealth with its
                    // truncated amount, and only the part the pool could not cover reaches health.
                    entity.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealthPlayer -> {
                        extraHealthPlayer.subExtraHealth((int) event.getAmount());

                        if (entity instanceof ServerPlayer player) {
                            PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealthPlayer.getExtraHealth(), extraHealthPlayer.getMaxExtraHealth()), player);
                        }
                    });

                    // Uses the pool value read before the subtraction: pool 4 and hit 10 let 6
                    // damage through, and pool 5 with hit 5 lets 0 through.
                    float excessDamage = event.getAmount() - extraHealthCurr;
                    event.setAmount(excessDamage);
                }
            } else {
                // With an empty pool the hit goes on uncancelled at the amount the earlier stages
                // left.
                event.setCanceled(false);
            }
        }

    }

    /**
     * Raises the player's physical and max extra health on the server, rounded, and sends both to
     * the player's client.
     */
    private static void grow(ServerPlayer player, float physicalAmount, float maxExtraHealthAmount) {
        player.getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).ifPresent(physical -> {
            // The amount is rounded to the nearest int before being added, so 0.4 adds nothing and
            // 2.5 adds 3.
            physical.addPhysical(Math.round(physicalAmount));
            PacketHandler.sendToPlayer(new PhysicalSyncDataS2CPacket(physical.getPhysical(), physical.getMaxPhysical()), player);
        });
        player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealth -> {
            // Only the maximum grows; the current pool is left as it is. The sum is rounded, so a
            // max of 20 plus 2.5 becomes 23.
            extraHealth.setMaxExtraHealth(Math.round(extraHealth.getMaxExtraHealth() + maxExtraHealthAmount));
            PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealth.getExtraHealth(), extraHealth.getMaxExtraHealth()), player);
        });
    }

    /**
     * Counts down the lifeTimer kept in each listed display's persistent data by one per
     * processing pass and discards the display at zero or below; displays without that key are
     * left untouched. With one level a timer of 5 ends after five passes, about ten game ticks.
     */
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        tickSkip++;
        if (tickSkip >= 4) {
            tickSkip = 0;
            if (blockDisplays != null && !blockDisplays.isEmpty()) {
                Iterator<Display.BlockDisplay> iterator = blockDisplays.iterator();
                while (iterator.hasNext()) {
                    Display.BlockDisplay display = iterator.next();
                    if (display.getPersistentData().contains("lifeTimer")) {
                        int timerTicks = display.getPersistentData().getInt("lifeTimer");

                        timerTicks--;

                        // The decremented value is written back so the countdown carries on
                        // between passes and is saved with the entity's persistent data.
                        display.getPersistentData().putInt("lifeTimer", timerTicks);

                        if (timerTicks <= 0) {
                            display.remove(Entity.RemovalReason.DISCARDED);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on both phases of every tick on both the client and the server; the random rolls are
     * made only on the client, once a tick, at its end.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        if(event.phase == TickEvent.Phase.END && player.level().isClientSide()) {
            // Requests one extra-health point only at exactly full health; at 5% a tick that
            // averages about one request per second at 20 ticks a second.
            if (player.getHealth() == player.getMaxHealth() && player.getRandom().nextFloat() < 0.05F) {
                PacketHandler.sendToServer(new IncreaseExtraHealthC2SPacket(1f));
            }
            // Soul force requests are rolled at the same 5% rate whatever the player's health.
            if (player.getRandom().nextFloat() < 0.05F) {
                PacketHandler.sendToServer(new IncreaseSoulForceC2SPacket());
            }

            // Max soul force can only grow while the player rides a cultivation scroll and the
            // client copy of the capability exists.
            if (player.getVehicle() instanceof CultivationScrollEntity && player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).isPresent()) {
                // growth
                if (player.hasEffect(ModEffects.CULTIVATION_BOOST_EFFECT.getHolder().get())) {
                    // The boost effect raises the chance from 0.3% to 1% a tick, about one request
                    // every 5 seconds instead of every 17.
                    if (Math.random() < 0.01) {
                        PacketHandler.sendToServer(new IncreaseMaxSoulForceC2SPacket());
                    }
                } else {
                    if (Math.random() < 0.003) {
                        PacketHandler.sendToServer(new IncreaseMaxSoulForceC2SPacket());
                    }
                }
            }
        }

        if (player.level() instanceof ServerLevel) {
            // Runs on the server for every player on both phases of each tick, setting the abyss
            // dimension's rain level to full wherever the player is.
            player.level().getServer().getLevel(ModDimensions.ABYSS_LEVEL_KEY).setRainLevel(1f);
        }
    }

    /**
     * Shared by both growth-rate rolls below.
     */
    private static final Random RANDOM = new Random();

    /**
     * Replaces or adds loot per victim type. The four mod creatures and zombies have their queued
     * drops cleared first and get only the listed items; the vanilla bosses keep their normal
     * drops and gain a demon spirit. Each spirit stores the victim's name and a growth-rate tier;
     * the giant ape and the bosses roll on the boss table.
     */
    @SubscribeEvent
    public static void onEntityDrop(LivingDropsEvent event) {
        if (event.getEntity() instanceof HornedSheepEntity) {
            LivingEntity entity = event.getEntity();

            // Clearing removes every drop already queued by loot tables and equipment, so the horn
            // and spirit are the sheep's only loot.
            event.getDrops().clear();

            ItemStack whiteHorn = new ItemStack(ModItems.WHITE_HORN.get());
            ItemStack spiritItem = new ItemStack(ModItems.DEMON_SPIRIT.get());

            Component entityName = entity.getName();
            // getName gives the custom name when one is set, so a name-tagged mob puts that name
            // on its spirit.
            if (entityName != null) {
                spiritItem.set(ModDataComponentTypes.NAME.get(), entityName.getString());

            }

            // RATE holds the tier as a plain string such as Good or Poor.
            spiritItem.set(ModDataComponentTypes.RATE.get(), getRandomGrowthRate());

            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), whiteHorn));
            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), spiritItem));
        }

        // This check also matches vanilla's Zombie subclasses, such as husks, drowned, zombie
        // villagers and zombified piglins, so they lose their normal loot too.
        if (event.getEntity() instanceof Zombie) {
            LivingEntity entity = event.getEntity();

            event.getDrops().clear();

            ItemStack spiritItem = new ItemStack(ModItems.DEMON_SPIRIT.get());

            Component entityName = entity.getName();
            if (entityName != null) {
                spiritItem.set(ModDataComponentTypes.NAME.get(), entityName.getString());

            }

            spiritItem.set(ModDataComponentTypes.RATE.get(), getRandomGrowthRate());

            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), spiritItem));
        }

        if (event.getEntity() instanceof ScarletGhostEntity) {
            LivingEntity entity = event.getEntity();

            event.getDrops().clear();

            ItemStack bloodCrystal = new ItemStack(ModItems.BLOOD_CRYSTAL.get());
            ItemStack spiritItem = new ItemStack(ModItems.DEMON_SPIRIT.get());

            Component entityName = entity.getName();
            if (entityName != null) {
                spiritItem.set(ModDataComponentTypes.NAME.get(), entityName.getString());
            }

            spiritItem.set(ModDataComponentTypes.RATE.get(), getRandomGrowthRate());

            // Definir que o item de sangue terá uma quantidade maior (2)
            bloodCrystal.setCount(2);

            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), spiritItem));
            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), bloodCrystal));
        }

        if (event.getEntity() instanceof BlueArmedApeEntity) {
            LivingEntity entity = event.getEntity();

            event.getDrops().clear();

            ItemStack spiritItem = new ItemStack(ModItems.DEMON_SPIRIT.get());

            Component entityName = entity.getName();
            if (entityName != null) {
                spiritItem.set(ModDataComponentTypes.NAME.get(), entityName.getString());
            }

            spiritItem.set(ModDataComponentTypes.RATE.get(), getRandomGrowthRate());

            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), spiritItem));
        }
        if (event.getEntity() instanceof GiantBlueArmedApeEntity) {
            LivingEntity entity = event.getEntity();

            event.getDrops().clear();

            ItemStack spiritItem = new ItemStack(ModItems.DEMON_SPIRIT.get());

            Component entityName = entity.getName();
            if (entityName != null) {
                spiritItem.set(ModDataComponentTypes.NAME.get(), entityName.getString());
            }

            // The boss table gives Excellent or better in 30% of kills and Good in the rest.
            spiritItem.set(ModDataComponentTypes.RATE.get(), getRandomBossGrowthRate());

            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), spiritItem));
        }

        // No clear here: the warden keeps its own loot and the spirit is added on top.
        if (event.getEntity() instanceof Warden) {
            LivingEntity entity = event.getEntity();

            ItemStack spiritItem = new ItemStack(ModItems.DEMON_SPIRIT.get());

            Component entityName = entity.getName();
            if (entityName != null) {
                spiritItem.set(ModDataComponentTypes.NAME.get(), entityName.getString());
            }

            spiritItem.set(ModDataComponentTypes.RATE.get(), getRandomBossGrowthRate());

            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), spiritItem));
        }

        if (event.getEntity() instanceof WitherBoss) {
            LivingEntity entity = event.getEntity();

            ItemStack spiritItem = new ItemStack(ModItems.DEMON_SPIRIT.get());

            Component entityName = entity.getName();
            if (entityName != null) {
                spiritItem.set(ModDataComponentTypes.NAME.get(), entityName.getString());
            }

            spiritItem.set(ModDataComponentTypes.RATE.get(), getRandomBossGrowthRate());

            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), spiritItem));
        }

        if (event.getEntity() instanceof EnderDragon) {
            LivingEntity entity = event.getEntity();

            ItemStack spiritItem = new ItemStack(ModItems.DEMON_SPIRIT.get());

            Component entityName = entity.getName();
            if (entityName != null) {
                spiritItem.set(ModDataComponentTypes.NAME.get(), entityName.getString());
            }

            spiritItem.set(ModDataComponentTypes.RATE.get(), getRandomBossGrowthRate());

            event.getDrops().add(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), spiritItem));
        }
    }

    public int selectedSlot = 1;

    @SubscribeEvent
    public static void onItemRightClick(PlayerInteractEvent.RightClickItem event) {
        if (event.getItemStack().getItem() == Items.STICK) {
            if (event.getEntity().level().isClientSide()) {

            }
        }
    }

    @SubscribeEvent
    public static void onEntityRightClick(PlayerInteractEvent.EntityInteract event) {
        if (event.getTarget() instanceof GiantBlueArmedApeEntity entity) {
            // The ape carries this capability from onAttachCapabilitiesPlayer; both reads throw
            // through orElseThrow if it is missing.
            float extraHealthCurr = entity.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).map(
                    PlayerExtraHealth::getExtraHealth
            ).orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

            float extraHealthMax = entity.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).map(
                    PlayerExtraHealth::getMaxExtraHealth
            ).orElseThrow(() -> new NullPointerException("Nao tem capabilidade"));

            if (!entity.level().isClientSide()) {

            }
        }
    }

    /**
     * Each held item triggers its own action on the clicked block: gold places a red glass marker
     * above it, the iron pickaxe removes the nearest display, and copper copies a disc of blocks
     * as floating, tilted displays.
     */
    @SubscribeEvent
    public static void onItemBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
        if (event.getItemStack().getItem() == Items.GOLD_INGOT) {
                BlockPos pos = event.getPos();
                // The client asks for the portal; the event fires on the server too.
                if (event.getLevel().isClientSide()) PacketHandler.sendToServer(new PlacePortalC2SPacket(pos.getX(), pos.getY(), pos.getZ()));

                BlockState blockState = Blocks.RED_STAINED_GLASS.defaultBlockState();
                Display.BlockDisplay blockDisplay = new Display.BlockDisplay(EntityType.BLOCK_DISPLAY, event.getLevel());

                CompoundTag nbt = new CompoundTag();
                nbt.put("block_state", NbtUtils.writeBlockState(blockState));

                // load runs before setPos because Entity.load also reads a position from the tag,
                // falling back to the origin when the tag has none, which would undo an earlier
                // setPos. It also applies block_state, so the display shows red stained glass.
                blockDisplay.load(nbt);
                // The custom name is what makes onEntityJoinWorld add the display to
                // blockDisplays.
                blockDisplay.setCustomName(Component.literal("blockDisplay"));
                // One block above the clicked block, at its minimum corner, which is where a block
                // display draws its block.
                blockDisplay.setPos(pos.getX(), pos.getY() + 1, pos.getZ());
                event.getLevel().addFreshEntity(blockDisplay);
        }
        if (event.getItemStack().getItem() == Items.IRON_INGOT) {
            if (event.getEntity().level() instanceof ServerLevel serverLevel) {
                BlockPos pos = event.getPos();

                BlockState blockState = event.getLevel().getBlockState(pos);
            }
        }
        if (event.getItemStack().getItem() == Items.IRON_PICKAXE) {
            BlockPos clickedPos = event.getPos();
            Level level = event.getLevel();

            // Searches a 5-by-5-by-5 box, the clicked block's cell grown by 2 in every direction,
            // and picks the display closest to the clicked block's minimum corner; it matches any
            // block display, named or not.
            Display.BlockDisplay nearestDisplay = level.getEntitiesOfClass(
                            Display.BlockDisplay.class,
                            new AABB(clickedPos).inflate(2.0)
                    ).stream()
                    .min(Comparator.comparingDouble(e -> e.distanceToSqr(clickedPos.getX(), clickedPos.getY(), clickedPos.getZ())))
                    .orElse(null);

            if (nearestDisplay != null) {
                nearestDisplay.discard();
            }
        }
        if (event.getItemStack().getItem() == Items.COPPER_INGOT) {
            BlockPos centerPos = event.getPos();
            // Radius 3 keeps offsets with x*x + z*z at most 9, which is 29 columns: 7 with x = 0,
            // 5 each for x = ±1 and ±2, and 1 each for x = ±3.
            int radius = 3;

            Level level = event.getLevel();

            Random random = new Random();

            // One light value, read above the centre block with the current sky darkening, is
            // reused for both channels of every copy, so the whole disc is lit like the centre.
            int light = level.getRawBrightness(centerPos.above(), level.getSkyDarken());

            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    if ((x * x + z * z) <= (radius * radius)) {
                        BlockPos pos = centerPos.offset(x, 0, z);
                        // Each copy mirrors the block at the clicked block's height; air copies
                        // render nothing but are still spawned.
                        BlockState blockState = level.getBlockState(pos);

                        // Create the Display.BlockDisplay entity
                        Display.BlockDisplay blockDisplay = new Display.BlockDisplay(EntityType.BLOCK_DISPLAY, level);

                        CompoundTag nbt = new CompoundTag();
                        nbt.put("block_state", NbtUtils.writeBlockState(blockState));

                        // Define light level
                        CompoundTag brightnessTag = new CompoundTag();
                        brightnessTag.putInt("sky", light);
                        brightnessTag.putInt("block", light);
                        nbt.put("brightness", brightnessTag);

                        ListTag rotationTag = new ListTag();
                        // Entity.load reads Rotation as yaw then pitch, so each copy keeps yaw 0
                        // and gets a random pitch from -10 up to 10 degrees.
                        rotationTag.add(FloatTag.valueOf(0));
                        rotationTag.add(FloatTag.valueOf(-10 + (random.nextFloat() * 20)));
                        nbt.put("Rotation", rotationTag);

                        // Load data into the display
                        blockDisplay.load(nbt);

                        // Set name and position
                        blockDisplay.setCustomName(Component.literal("blockDisplay")); // Optional
                        float heightOffset = 0.2f + random.nextFloat() * 0.3f; // Value between 0.2 and 0.5
                        // Like the gold marker, the copy sits at the block's minimum corner, here
                        // raised by the random offset so it floats partly out of the original
                        // block.
                        blockDisplay.setPos(pos.getX(), pos.getY() + heightOffset, pos.getZ());

                        // Only the server adds the copies, and clients receive them through entity
                        // tracking. They are named, so they join blockDisplays, but they carry no
                        // lifeTimer, so onLevelTick leaves them in place.
                        if (event.getLevel() instanceof ServerLevel serverLevel) {
                            serverLevel.addFreshEntity(blockDisplay);
                        }
                    }
                }
            }
        }

    }

    /**
     * Each capability is attached under its own key, and the isPresent checks skip a type that
     * another provider already supplies, so it is not attached a second time.
     */
    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event) {
        if(event.getObject() instanceof Player) {
            if (!event.getObject().getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("fierrosworld", "properties"), new PlayerSoulForceProvider());
            }

            if (!event.getObject().getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("fierrosworld", "extrahealth"), new PlayerExtraHealthProvider());
            }

            if (!event.getObject().getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("fierrosworld", "physical"), new PlayerPhysicalProvider());
            }

            if (!event.getObject().getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("fierrosworld", "demonbeast"), new PlayerDemonBeastProvider());
            }
        }

        // Gives the ape an extra-health pool so the absorption stage of onPlayerHurt works for it
        // too.
        if(event.getObject() instanceof GiantBlueArmedApeEntity) {
            if (!event.getObject().getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("fierrosworld", "extrahealth2"), new PlayerExtraHealthProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // reviveCaps makes the old player's capabilities readable again after they were
        // invalidated on removal; without it the copies below would find nothing.
        event.getOriginal().reviveCaps();
            // Only clones caused by death copy data; other clones keep whatever the new player's
            // providers start with.
            if(event.isWasDeath()) {
                // Each block copies one capability from the old player into the fresh one;
                // copyFrom decides what carries over.
                event.getOriginal().getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).ifPresent(oldStore -> {
                    event.getEntity().getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).ifPresent(newStore -> {
                        newStore.copyFrom(oldStore);
                    });
                });

                event.getOriginal().getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(oldStore -> {
                    event.getEntity().getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(newStore -> {
                        newStore.copyFrom(oldStore);
                    });
                });

                event.getOriginal().getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).ifPresent(oldStore -> {
                    event.getEntity().getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).ifPresent(newStore -> {
                        newStore.copyFrom(oldStore);
                    });
                });

                event.getOriginal().getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).ifPresent(oldStore -> {
                    event.getEntity().getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).ifPresent(newStore -> {
                        newStore.copyFrom(oldStore);
                    });
                });
            }
    }

    @SubscribeEvent
    public static void playerLogOutEvent(PlayerEvent.PlayerLoggedOutEvent event) {
        Player player = event.getEntity();
        if (!player.level().isClientSide()) {
            // The server takes the player out of the beast form itself.
            player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1D);
            player.getAttribute(Attributes.SCALE).setBaseValue(1.0D);
            // Creative players keep the ability to fly; everyone else loses it.
            if (!player.isCreative())
                player.getAbilities().mayfly = false;
            // onUpdateAbilities sends the changed abilities to the client.
            player.onUpdateAbilities();
            if (player.getVehicle() instanceof CultivationScrollEntity) {
                player.stopRiding();
            }
        }
    }

    /**
     * Runs each time an entity is added to a level, which for a player includes login, respawn and
     * dimension changes, so the client's copies of the four capabilities are refreshed at each of
     * those points.
     */
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if(!event.getLevel().isClientSide()) {
            if(event.getEntity() instanceof ServerPlayer player) {

                player.getCapability(PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH).ifPresent(extraHealthPlayer -> {
                    PacketHandler.sendToPlayer(new ExtraHealthDataSyncS2CPacket(extraHealthPlayer.getExtraHealth(), extraHealthPlayer.getMaxExtraHealth()), player);
                });

                player.getCapability(PlayerSoulForceProvider.PLAYER_SOUL_FORCE).ifPresent(soulForcePlayer -> {
                    PacketHandler.sendToPlayer(new SoulForceSyncDataS2CPacket(soulForcePlayer.getSoulForce(), soulForcePlayer.getMaxSoulForce()), player);
                });

                player.getCapability(PlayerPhysicalProvider.PLAYER_PHYSICAL).ifPresent(physicalPlayer -> {
                    PacketHandler.sendToPlayer(new PhysicalSyncDataS2CPacket(physicalPlayer.getPhysical(), physicalPlayer.getMaxPhysical()), player);
                });

                player.getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).ifPresent(demonBeastSource -> {
                    PacketHandler.sendToPlayer(new DemonBeastSyncDataS2CPacket(demonBeastSource.getBeastName()), player);
                });

                // A player joining a level while riding anything is dismounted, whatever the
                // vehicle.
                if(player.isPassenger()) {
                    player.stopRiding();
                }
            }
        }

        // Gives a dragon head one body entity when it joins a server level.
        if(event.getEntity() instanceof DragonHeadEntity dragonHead) {
            if(!dragonHead.level().isClientSide) {
                ServerLevel level = (ServerLevel) dragonHead.level();

                // The flag stops a second body from spawning when the same head joins again.
                if(!dragonHead.hasChild()) {
                    DragonBodyEntity dragonBody = new DragonBodyEntity(ModEntities.DRAGON_BODY.get(), level);
                    dragonHead.setHasChild(true);
                    // The flag is set on the field and in the synced entity data, so the client
                    // sees it too.
                    dragonHead.getEntityData().set(DragonHeadEntity.HAS_CHILD, true);

                    // The body links to its head by UUID and starts one block further along X.
                    dragonBody.setParentUUID(dragonHead.getUUID());
                    dragonBody.setPos(dragonHead.getX() + 1, dragonHead.getY(), dragonHead.getZ());
                    level.addFreshEntity(dragonBody);
                }
            }
        }

        if (event.getEntity() instanceof Display.BlockDisplay entity) {
            // Verifica se a entidade tem nome e evita duplicados
            if (entity.hasCustomName() && !blockDisplays.contains(entity)) {
                blockDisplays.add(entity);
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Lists the same four capability interfaces whose providers onAttachCapabilitiesPlayer
        // attaches.
        event.register(PlayerSoulForce.class);
        event.register(PlayerExtraHealth.class);
        event.register(PlayerPhysical.class);
        event.register(PlayerDemonBeast.class);
    }

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // Adds two level-1 offers to the mod's merchant villager; each allows 5 uses, gives 4
        // experience and uses a 0.05 price multiplier.
        if(event.getType() == ModVillagers.MERCHANT.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            trades.get(1).add((trader, rand) -> new MerchantOffer(new ItemCost(ModItems.DEMON_SPIRIT_COIN.get(), 32), new ItemStack(ModItems.INTERSPATIAL_RING.get(), 1),
                    5, 4, 0.05F));

            // This spirit's rate is rolled once each time the event runs, not per villager, so
            // every merchant offers a spirit of that same tier.
            ItemStack demonSpirit = new ItemStack(ModItems.DEMON_SPIRIT.get(), 1);
            demonSpirit.set(ModDataComponentTypes.RATE.get(), getRandomGrowthRate());

            // Each offer builds a new stack from the template's item and component patch, so the
            // rolled rate carries over.
            trades.get(1).add((trader, rand) -> new MerchantOffer(new ItemCost(ModItems.DEMON_SPIRIT_COIN.get(), 64), new ItemStack(demonSpirit.getItemHolder(), 1, demonSpirit.getComponentsPatch()),
                    5, 4, 0.05F));

            new VillagerTrades.TreasureMapForEmeralds(12, StructureTags.ON_JUNGLE_EXPLORER_MAPS, "Jungle Ruins",
                    MapDecorationTypes.JUNGLE_TEMPLE, 12, 10);
        }
    }

    @SubscribeEvent
    public static void onBrewingRecipeRegister(BrewingRecipeRegisterEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();
        builder.addMix(Potions.AWKWARD, ModItems.BLOOD_CRYSTAL.get(), ModPotions.CULTIVATION_BOOST_POTION.getHolder().get());
    }

    /**
     * Picks a tier from one roll in [0, 100) against rising cutoffs: Divine 0.164%, Extraordinary
     * 1.836%, Excellent 3%, Good 25%, Ordinary 30%, Poor 40%. A roll of 47.3 passes the first four
     * cutoffs and returns Ordinary.
     */
    private static String getRandomGrowthRate() {
        double roll = RANDOM.nextDouble() * 100;

        if (roll < 0.164) {
            return "Divine";
        } else if (roll < 2.0) {
            return "Extraordinary";
        } else if (roll < 5.0) {
            return "Excellent";
        } else if (roll < 30.0) {
            return "Good";
        } else if (roll < 60.0) {
            return "Ordinary";
        } else {
            return "Poor";
        }
    }

    /**
     * Same cutoffs as the normal table with the lower tiers merged upward: Divine 0.164%,
     * Extraordinary 1.836%, Excellent 28%, Good 70%, and no roll gives Ordinary or Poor. A roll of
     * 12 returns Excellent and 75 returns Good.
     */
    private static String getRandomBossGrowthRate() {
        double roll = RANDOM.nextDouble() * 100;

        if (roll < 0.164) {
            return "Divine";
        } else if (roll < 2.0) {
            return "Extraordinary";
        } else if (roll < 5.0) {
            return "Excellent";
        } else if (roll < 30.0) {
            return "Excellent";
        } else if (roll < 60.0) {
            return "Good";
        } else {
            return "Good";
        }
    }
}
