/*
 * Exercises the mod's items on a joined server player: the interspatial ring's storage, tooltip
 * and bar, the life and soul elixirs, the charge-release sword and blade that spend soul force,
 * the demon spirit's fusion, and the blood crystal as both brewing ingredient and food. Stats are
 * read back through Host.stat with the capability keys and changed through C2S packets sent with
 * sendToServer. In several tests a second player from Host.other confirms that effects land on the
 * item's user and not on the first player.
 */
package net.quatevan.fierrosworld.item;

import static net.quatevan.fierrosworld.Host.stat;
import static net.quatevan.fierrosworld.capabilities.PlayerDemonBeastProvider.PLAYER_BEAST_NAME;
import static net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH;
import static net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider.PLAYER_SOUL_FORCE;
import static net.quatevan.fierrosworld.networking.PacketHandler.sendToServer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.serialization.JsonOps;

import java.util.List;

import net.quatevan.fierrosworld.Host;
import net.quatevan.fierrosworld.capabilities.PlayerSoulForce;
import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.quatevan.fierrosworld.effect.ModEffects;
import net.quatevan.fierrosworld.item.custom.InterspatialRingContents;
import net.quatevan.fierrosworld.networking.packet.extrahealth.DecreaseExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.IncreaseMaxSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.SetSoulForceC2SPacket;
import net.quatevan.fierrosworld.potion.ModPotions;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private static List<String> tooltip(ItemStack stack, ServerPlayer player) {
        // Tooltip lines for the normal, non-advanced view, as plain strings.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    @Test
    void theRingStoresGivesBackAndDropsItsContents() {
        ServerPlayer player = Host.join();
        var menu = player.inventoryMenu;
        player.getInventory().setItem(1, new ItemStack(Items.STONE, 64));
        menu.setCarried(new ItemStack(ModItems.INTERSPATIAL_RING.get()));
        // Right-clicking slot 1 (button 1) while carrying the ring pulls the 64 stone into the
        // ring and empties the slot.
        menu.clicked(1, 1, ClickType.PICKUP, player);
        assertTrue(player.getInventory().getItem(1).isEmpty());
        ItemStack ring = menu.getCarried();
        player.getInventory().setItem(2, ring);
        menu.setCarried(new ItemStack(Items.STICK, 16));
        // With the ring now in slot 2, right-clicking it while carrying 16 sticks stores all of
        // them.
        menu.clicked(2, 1, ClickType.PICKUP, player);
        assertTrue(menu.getCarried().isEmpty());

        InterspatialRingContents contents = ring.get(ModDataComponentTypes.RING_CONTENTS.get());
        // The stored contents survive a JSON encode and parse round trip unchanged.
        assertEquals(contents, InterspatialRingContents.CODEC.parse(JsonOps.INSTANCE,
                InterspatialRingContents.CODEC.encodeStart(JsonOps.INSTANCE, contents).getOrThrow()).getOrThrow());
        // The tooltip shows the fill, 16 + 64 = 80 of 640, then sticks before stone, then the
        // usage hint. Translation keys are swapped for names in case the host returns raw keys.
        assertEquals(List.of(ring.getHoverName().getString(), "80/640", "Stick x16", "Stone x64", "Right-click to empty the ring"),
                tooltip(ring, player).stream().map(line -> line.replace("item.minecraft.stick", "Stick").replace("block.minecraft.stone", "Stone")).toList());
        assertTrue(ring.isBarVisible());
        // The fill bar is visible and, for 80 of 640, is 2 wide.
        assertEquals(2, ring.getBarWidth());

        // Right-clicking the ring with an empty cursor takes out the sticks, the last stack
        // stored, and leaves the stone inside.
        menu.clicked(2, 1, ClickType.PICKUP, player);
        assertTrue(menu.getCarried().is(Items.STICK) && menu.getCarried().getCount() == 16);
        // Using the ring empties it and drops the remaining 64 stone as one item entity next to
        // the player.
        Host.use(ring);
        assertTrue(ring.get(ModDataComponentTypes.RING_CONTENTS.get()).isEmpty());
        List<ItemEntity> dropped = player.level().getEntitiesOfClass(ItemEntity.class, new AABB(player.blockPosition()).inflate(2));
        assertEquals(1, dropped.size());
        assertEquals(64, dropped.get(0).getItem().getCount());
        // A full ring takes no more than 640 of a 64-stack item.
        InterspatialRingContents.Mutable full = new InterspatialRingContents.Mutable(InterspatialRingContents.EMPTY);
        // Starting from empty, 700 stone and then 5 more are offered. The inserted counts add up
        // to the 640 cap.
        assertEquals(640, full.tryInsert(new ItemStack(Items.STONE, 700)) + full.tryInsert(new ItemStack(Items.STONE, 5)));
    }

    @Test
    void elixirsRefillAStatAndAreNotUsedUpWhenItIsFull() {
        ServerPlayer player = Host.join();
        ItemStack life = new ItemStack(ModItems.LIFE_ELIXIR.get(), 2);
        // At full extra health the elixir is not used, so the count stays 2. After a 15-point loss
        // one is used and extra health is back to 20.
        Host.use(life);
        assertEquals(2, life.getCount());
        sendToServer(new DecreaseExtraHealthC2SPacket(player.getUUID(), 15f));
        Host.use(life);
        assertEquals(1, life.getCount());
        assertEquals(20, stat(player, PLAYER_EXTRA_HEALTH).getExtraHealth());

        ItemStack soul = new ItemStack(ModItems.SOUL_ELIXIR.get(), 2);
        // The soul elixir works the same way: it is untouched when full, then used up to refill
        // soul force from 3 back to 10.
        Host.use(soul);
        assertEquals(2, soul.getCount());
        sendToServer(new SetSoulForceC2SPacket(3));
        Host.use(soul);
        assertEquals(1, soul.getCount());
        assertEquals(10, stat(player, PLAYER_SOUL_FORCE).getSoulForce());

        // Another player's elixirs fill that player's own stats.
        ServerPlayer other = Host.other(1, 0, 0);
        // The other player's stats are lowered directly and its elixirs are used through its own
        // game mode, which fills that player's stats back to 20 and 10.
        stat(other, PLAYER_EXTRA_HEALTH).subExtraHealth(15);
        stat(other, PLAYER_SOUL_FORCE).subSoulForce(7);
        for (Item elixir : List.of(ModItems.LIFE_ELIXIR.get(), ModItems.SOUL_ELIXIR.get())) {
            other.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(elixir));
            other.gameMode.useItem(other, other.level(), other.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
        }
        assertEquals(20, stat(other, PLAYER_EXTRA_HEALTH).getExtraHealth());
        assertEquals(10, stat(other, PLAYER_SOUL_FORCE).getSoulForce());
    }

    @Test
    void chargeWeaponsFireOnAFullChargeAndCostSoulForce() {
        ServerPlayer player = Host.join();
        PlayerSoulForce soulForce = stat(player, PLAYER_SOUL_FORCE);
        // Ninety raises of the maximum come before soul force is set to 100. Pitch 90 looks
        // straight down.
        for (int i = 0; i < 90; i++) {
            sendToServer(new IncreaseMaxSoulForceC2SPacket());
        }
        sendToServer(new SetSoulForceC2SPacket(100));
        player.setXRot(90);
        Zombie zombie = new Zombie(EntityType.ZOMBIE, player.level());
        zombie.setPos(1, 0, 0);
        player.level().addFreshEntity(zombie);

        ItemStack sword = new ItemStack(ModItems.TGMSWORD.get());
        Host.use(sword);
        Host.tick(19);
        player.releaseUsingItem();
        // Released after 19 ticks, the sword has no full charge, so nothing fires and soul force
        // stays at 100.
        assertEquals(100, soulForce.getSoulForce());
        Host.use(sword);
        Host.tick(20);
        player.releaseUsingItem();
        // After 20 ticks it fires, costs 20 soul force and starts the cooldown.
        assertEquals(80, soulForce.getSoulForce());
        assertTrue(player.getCooldowns().isOnCooldown(sword.getItem()));
        Host.tick(1);
        // One tick later the zombie is down from 20 to 17 health.
        assertEquals(17, zombie.getHealth(), 1e-4);

        player.setXRot(0);
        // Yaw -90 faces +x, toward the zombie at x 1.
        player.setYRot(-90);
        ItemStack blade = new ItemStack(ModItems.WARDEN_BLADE.get());
        Host.use(blade);
        Host.tick(20);
        int before = soulForce.getSoulForce();
        player.releaseUsingItem();
        // The charged blade costs 40 and starts its cooldown. Three ticks later the zombie has
        // lost one more point, down to 16.
        assertEquals(before - 40, soulForce.getSoulForce());
        assertTrue(player.getCooldowns().isOnCooldown(blade.getItem()));
        Host.tick(3);
        assertEquals(16, zombie.getHealth(), 1e-4);

        // Another player's charged blade takes that player's own soul force.
        ServerPlayer other = Host.other(-1, 0, 0);
        // The other player ends with 100 of a 100 maximum. Its blade spends 40 of that player's
        // own soul force, and the first player's value does not change.
        stat(other, PLAYER_SOUL_FORCE).setMaxSoulForce(100);
        stat(other, PLAYER_SOUL_FORCE).addSoulForce(90);
        other.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.WARDEN_BLADE.get()));
        other.gameMode.useItem(other, other.level(), other.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
        Host.tick(20);
        before = soulForce.getSoulForce();
        other.releaseUsingItem();
        assertEquals(100 - 40, stat(other, PLAYER_SOUL_FORCE).getSoulForce());
        assertEquals(before, soulForce.getSoulForce());
    }

    @Test
    void theDemonSpiritShowsItsBeastAndFusesIt() {
        ServerPlayer player = Host.join();
        ItemStack spirit = new ItemStack(ModItems.DEMON_SPIRIT.get());
        spirit.set(ModDataComponentTypes.NAME.get(), "Zombie");
        spirit.set(ModDataComponentTypes.RATE.get(), "Good");
        assertEquals(List.of("Beast: Zombie", "Growth rate: Good"), tooltip(spirit, player).subList(1, 3));
        // Using the spirit consumes it and fuses the named beast into the player.
        Host.use(spirit);
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        assertEquals("Zombie", stat(player, PLAYER_BEAST_NAME).getBeastName());
    }

    @Test
    void bloodCrystalsBrewADrinkableBoostPotionAndRegenerateWhenEaten() {
        ServerPlayer player = Host.join();
        // A blood crystal added to an awkward potion brews the cultivation boost potion. A stick
        // does not brew and gives an empty stack.
        ItemStack brewed = player.server.potionBrewing().mix(new ItemStack(ModItems.BLOOD_CRYSTAL.get()), PotionContents.createItemStack(Items.POTION, Potions.AWKWARD));
        assertTrue(brewed.get(DataComponents.POTION_CONTENTS).is(ModPotions.CULTIVATION_BOOST_POTION.getHolder().get()));
        assertTrue(player.server.potionBrewing().mix(new ItemStack(Items.STICK), PotionContents.createItemStack(Items.POTION, Potions.AWKWARD)).isEmpty());

        // Drunk over its whole drinking time, the brewed potion gives Cultivation Boost for 1200 ticks; the awkward potion gives nothing.
        var boost = ModEffects.CULTIVATION_BOOST_EFFECT.getHolder().get();
        Host.use(PotionContents.createItemStack(Items.POTION, Potions.AWKWARD));
        // Drinking the awkward potion for 32 ticks uses it up and applies no effect.
        Host.tick(32);
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty() && player.getActiveEffectsMap().isEmpty());
        Host.use(brewed);
        // Thirty-one ticks is one short of the drinking time, so no effect yet. 1199 ticks later
        // the effect is still on and the bottle is gone, and one more tick ends it.
        Host.tick(31);
        assertFalse(player.hasEffect(boost));
        Host.tick(1199);
        assertTrue(player.hasEffect(boost) && player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        Host.tick(1);
        assertFalse(player.hasEffect(boost));

        Host.use(new ItemStack(ModItems.BLOOD_CRYSTAL.get()));
        // Eating a blood crystal gives Regeneration at amplifier 1 within 16 ticks.
        Host.tick(16);
        assertEquals(1, player.getEffect(MobEffects.REGENERATION).getAmplifier());
    }
}
