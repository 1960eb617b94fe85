/*
 * Tests the player's four stats (soul force, extra health, physical and demon beast) along the
 * paths the game uses: joining, saving and reloading, death and respawn, the C2S stat packets,
 * client ticks, and hurt handling. Each test joins a fresh world through Host, reads the server
 * values with Host.stat and reads the client copies through the Client*Data classes. Every check
 * comes straight after PacketHandler.sendToServer returns, so the tests expect a packet and its
 * sync back to the client to be handled by then.
 */
package net.quatevan.fierrosworld.capabilities;

import static net.quatevan.fierrosworld.Host.stat;
import static net.quatevan.fierrosworld.capabilities.PlayerDemonBeastProvider.PLAYER_BEAST_NAME;
import static net.quatevan.fierrosworld.capabilities.PlayerExtraHealthProvider.PLAYER_EXTRA_HEALTH;
import static net.quatevan.fierrosworld.capabilities.PlayerPhysicalProvider.PLAYER_PHYSICAL;
import static net.quatevan.fierrosworld.capabilities.PlayerSoulForceProvider.PLAYER_SOUL_FORCE;
import static net.quatevan.fierrosworld.networking.PacketHandler.sendToServer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.quatevan.fierrosworld.Host;
import net.quatevan.fierrosworld.block.ModBlocks;
import net.quatevan.fierrosworld.block.entity.CultivationScrollEntity;
import net.quatevan.fierrosworld.client.ClientDemonBeast;
import net.quatevan.fierrosworld.client.ClientExtraHealthData;
import net.quatevan.fierrosworld.client.ClientPhysicalData;
import net.quatevan.fierrosworld.client.ClientSoulForceData;
import net.quatevan.fierrosworld.effect.ModEffects;
import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.networking.packet.DecreasePhysicalC2SPacket;
import net.quatevan.fierrosworld.networking.packet.IncreasePhysicalC2SPacket;
import net.quatevan.fierrosworld.networking.packet.demonbeast.SetDemonBeastC2SPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.DecreaseExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.IncreaseExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.extrahealth.IncreaseMaxExtraHealthC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.DecreaseSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.IncreaseMaxSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.IncreaseSoulForceC2SPacket;
import net.quatevan.fierrosworld.networking.packet.soulforce.SetSoulForceC2SPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class PlayerStatsTest {
    @Test
    void aJoiningPlayerGetsTheFourStatsSyncedToItsClient() {
        // The client copies are first set to values that no sync would send, so the checks below
        // show that the join itself wrote them.
        ClientSoulForceData.setPlayerSoulForce(-1);
        ClientExtraHealthData.setPlayerExtraHealth(-1);
        ClientPhysicalData.setPlayerMaxPhysical(-1);
        ClientDemonBeast.setName(null);
        ServerPlayer player = Host.join();

        assertEquals(10, stat(player, PLAYER_SOUL_FORCE).getMaxSoulForce());
        assertEquals(20, stat(player, PLAYER_EXTRA_HEALTH).getMaxExtraHealth());
        assertEquals(0, stat(player, PLAYER_PHYSICAL).getPhysical());
        assertEquals("none", stat(player, PLAYER_BEAST_NAME).getBeastName());
        assertEquals(10, ClientSoulForceData.getPlayerSoulForce());
        assertEquals(20, ClientExtraHealthData.getPlayerExtraHealth());
        // The client's max physical of 1000000 is checked here, while the server check above was
        // on the current physical value of 0.
        assertEquals(1000000, ClientPhysicalData.getPlayerMaxPhysical());
        assertEquals("none", ClientDemonBeast.getName());
        // The giant ape gets an extra health pool of its own, and nothing else.
        var ape = ModEntities.GIANT_BLUE_ARMED_APE.get().create(player.level());
        // The capability checks run on an entity that was only created and never added to the
        // level.
        assertTrue(ape.getCapability(PLAYER_EXTRA_HEALTH).isPresent());
        assertFalse(ape.getCapability(PLAYER_SOUL_FORCE).isPresent());
    }

    @Test
    void statsAreSavedWithThePlayerAndCopiedOnDeath() {
        ServerPlayer player = Host.join();
        // After these packets, max soul force is 12 (from 10), soul force 11, physical 7, the
        // beast Wither, and extra health 15 (from 20); the reload below expects exactly these
        // values.
        sendToServer(new IncreaseMaxSoulForceC2SPacket());
        sendToServer(new IncreaseMaxSoulForceC2SPacket());
        sendToServer(new IncreaseSoulForceC2SPacket());
        sendToServer(new IncreasePhysicalC2SPacket(7));
        sendToServer(new SetDemonBeastC2SPacket("Wither"));
        sendToServer(new DecreaseExtraHealthC2SPacket(player.getUUID(), 5f));

        PlayerList players = player.server.getPlayerList();
        // Removing the player saves its data, and soul force is expected in that saved data under
        // ForgeCaps, in the fierrosworld:properties compound.
        players.remove(player);
        assertEquals(11, players.getPlayerData(player.getUUID()).getCompound("ForgeCaps").getCompound("fierrosworld:properties").getInt("soulForce"));
        // A new ServerPlayer with the same UUID is placed as on a rejoin, and it must load every
        // saved value.
        ServerPlayer again = new ServerPlayer(player.server, player.serverLevel(), player.getUUID(), "Player");
        players.placeNewPlayer(again);
        assertEquals(11, stat(again, PLAYER_SOUL_FORCE).getSoulForce());
        assertEquals(12, stat(again, PLAYER_SOUL_FORCE).getMaxSoulForce());
        assertEquals(15, stat(again, PLAYER_EXTRA_HEALTH).getExtraHealth());
        assertEquals(7, stat(again, PLAYER_PHYSICAL).getPhysical());
        assertEquals("Wither", stat(again, PLAYER_BEAST_NAME).getBeastName());

        // 100 damage is far more than the 15 extra health and 20 health together, so the player
        // dies.
        again.hurt(again.damageSources().generic(), 100f);
        assertTrue(again.isDeadOrDying());
        // Passing false respawns the player after a death rather than after returning from the
        // End, and on that path the stats are copied to the new player.
        ServerPlayer reborn = players.respawn(again, false);
        // A player that died comes back with full soul force and extra health, and the rest as it was.
        assertEquals(12, stat(reborn, PLAYER_SOUL_FORCE).getSoulForce());
        assertEquals(20, stat(reborn, PLAYER_EXTRA_HEALTH).getExtraHealth());
        assertEquals(7, stat(reborn, PLAYER_PHYSICAL).getPhysical());
        assertEquals("Wither", stat(reborn, PLAYER_BEAST_NAME).getBeastName());
    }

    @Test
    void eachStatPacketChangesTheServersValueAndTheClientsCopy() {
        ServerPlayer player = Host.join();
        PlayerSoulForce soulForce = stat(player, PLAYER_SOUL_FORCE);
        PlayerExtraHealth extraHealth = stat(player, PLAYER_EXTRA_HEALTH);
        PlayerPhysical physical = stat(player, PLAYER_PHYSICAL);

        // Fractional amounts do not come through exactly: 10 less 2.6 reads back as 7, and further
        // down 20 less 2.7 reads back as 18.
        sendToServer(new DecreaseSoulForceC2SPacket(2.6f));
        assertEquals(7, soulForce.getSoulForce());
        assertEquals(7, ClientSoulForceData.getPlayerSoulForce());
        sendToServer(new IncreaseSoulForceC2SPacket());
        assertEquals(8, ClientSoulForceData.getPlayerSoulForce());
        // Each increase of max soul force adds one point, so 10 becomes 11.
        sendToServer(new IncreaseMaxSoulForceC2SPacket());
        assertEquals(11, soulForce.getMaxSoulForce());
        assertEquals(11, ClientSoulForceData.getPlayerMaxSoulForce());
        // A set above the max is capped at the max of 11, while a value inside the range, such as
        // 4, is taken as given.
        sendToServer(new SetSoulForceC2SPacket(100f));
        assertEquals(11, soulForce.getSoulForce());
        sendToServer(new SetSoulForceC2SPacket(4f));
        assertEquals(4, soulForce.getSoulForce());
        assertEquals(4, ClientSoulForceData.getPlayerSoulForce());

        sendToServer(new DecreaseExtraHealthC2SPacket(player.getUUID(), 2.7f));
        assertEquals(18, extraHealth.getExtraHealth());
        // Max extra health rises from 20 by 4.4 and reads back as 24.
        sendToServer(new IncreaseMaxExtraHealthC2SPacket(4.4f));
        assertEquals(24, extraHealth.getMaxExtraHealth());
        // A client's request gives one point of extra health, and none below full health.
        sendToServer(new IncreaseExtraHealthC2SPacket(3f));
        assertEquals(19, extraHealth.getExtraHealth());
        // At 10 of 20 health the player is below full, so this request adds nothing and the client
        // keeps 19.
        player.setHealth(10);
        sendToServer(new IncreaseExtraHealthC2SPacket(1f));
        assertEquals(19, ClientExtraHealthData.getPlayerExtraHealth());
        assertEquals(24, ClientExtraHealthData.getPlayerMaxExtraHealth());

        // Each decrease keeps its own amount, and takes it from the player it names, if in reach.
        ServerPlayer other = Host.other(2, 0, 0);
        // The other player stands 2 blocks away, so both targets are in reach. The player drops
        // from 19 to 18 and the other from 20 to 15.
        DecreaseExtraHealthC2SPacket fromPlayer = new DecreaseExtraHealthC2SPacket(player.getUUID(), 1f);
        DecreaseExtraHealthC2SPacket fromOther = new DecreaseExtraHealthC2SPacket(other.getUUID(), 5f);
        sendToServer(fromPlayer);
        sendToServer(fromOther);
        assertEquals(18, extraHealth.getExtraHealth());
        assertEquals(15, stat(other, PLAYER_EXTRA_HEALTH).getExtraHealth());
        // At 40 blocks the other player is out of reach, so sending the same packet again leaves
        // its 15 unchanged.
        other.setPos(40, 0, 0);
        sendToServer(fromOther);
        assertEquals(15, stat(other, PLAYER_EXTRA_HEALTH).getExtraHealth());

        // Physical starts at 0; after this increase and decrease, both the server and the client
        // copy must read 2.
        sendToServer(new IncreasePhysicalC2SPacket(2.5f));
        sendToServer(new DecreasePhysicalC2SPacket());
        assertEquals(2, physical.getPhysical());
        assertEquals(2, ClientPhysicalData.getPlayerPhysical());

        sendToServer(new SetDemonBeastC2SPacket("Zombie"));
        assertEquals("Zombie", ClientDemonBeast.getName());
    }

    @Test
    void clientTicksSendTheGrowthPackets() {
        ServerPlayer player = Host.join();
        PlayerSoulForce soulForce = stat(player, PLAYER_SOUL_FORCE);
        PlayerExtraHealth extraHealth = stat(player, PLAYER_EXTRA_HEALTH);
        // Soul force and extra health are drained to 0 and health is set below full, so any growth
        // seen after the ticks comes from the packets that the ticks send.
        sendToServer(new DecreaseSoulForceC2SPacket(10));
        sendToServer(new DecreaseExtraHealthC2SPacket(player.getUUID(), 20f));
        player.setHealth(10);
        // Growth is random, so the run is long: 300 ticks is 15 seconds of game time.
        Host.tick(300);
        assertTrue(soulForce.getSoulForce() > 0);
        // Extra health only grows at full health, and max soul force only on a scroll.
        assertEquals(0, extraHealth.getExtraHealth());
        assertEquals(10, soulForce.getMaxSoulForce());
        player.setHealth(20);
        Host.tick(300);
        assertTrue(extraHealth.getExtraHealth() > 0);

        BlockPos scroll = new BlockPos(2, 0, 2);
        player.level().setBlockAndUpdate(scroll, ModBlocks.CULTIVATION_SCROLL.get().defaultBlockState());
        // A right click with an empty hand on the scroll must seat the player on a
        // CultivationScrollEntity.
        Host.useOn(ItemStack.EMPTY, scroll);
        assertTrue(player.getVehicle() instanceof CultivationScrollEntity);
        Host.tick(20000);
        // plain is how much max soul force grew during 20000 ticks on the scroll, counted from the
        // starting 10.
        int plain = soulForce.getMaxSoulForce() - 10;
        player.addEffect(new MobEffectInstance(ModEffects.CULTIVATION_BOOST_EFFECT.getHolder().get(), 100000));
        Host.tick(20000);
        // boosted is the growth during the next 20000 ticks under the boost effect, with the first
        // period's growth taken off.
        int boosted = soulForce.getMaxSoulForce() - 10 - plain;
        // Expected 60 and 200: about three times as many, with room for chance.
        assertTrue(plain > 30 && boosted > 1.8 * plain && boosted < 6 * plain, plain + " then " + boosted);

        player.stopRiding();
        Host.tick(1);
        // After dismounting, the seat entity must be gone within one tick; the search box is the
        // scroll's block grown by 2 in every direction.
        assertTrue(player.level().getEntitiesOfClass(CultivationScrollEntity.class, new AABB(scroll).inflate(2)).isEmpty());
    }

    @Test
    void hurtRules() {
        ServerPlayer player = Host.join();
        PlayerExtraHealth extraHealth = stat(player, PLAYER_EXTRA_HEALTH);
        PlayerPhysical physical = stat(player, PLAYER_PHYSICAL);
        // A hit smaller than the extra health is absorbed whole; a larger one passes its excess on.
        player.hurt(player.damageSources().generic(), 4f);
        assertEquals(16, extraHealth.getExtraHealth());
        assertEquals(20, player.getHealth());
        // A 30 point hit against 16 extra health: 16 is absorbed and the other 14 takes health
        // from 20 to 6.
        player.hurt(player.damageSources().generic(), 30f);
        assertEquals(0, extraHealth.getExtraHealth());
        assertEquals(6, player.getHealth(), 1e-4);

        // Physical lowers the damage the player takes and raises the damage it deals.
        Zombie zombie = new Zombie(EntityType.ZOMBIE, player.level());
        player.level().addFreshEntity(zombie);
        player.setHealth(20);
        sendToServer(new IncreasePhysicalC2SPacket(50));
        // Extra health is 0 now, so the whole hit reaches health. With physical at 50, a 6 point
        // mob hit takes health from 20 only to 15, that is 5.
        player.hurt(player.damageSources().mobAttack(zombie), 6f);
        assertEquals(15, player.getHealth(), 1e-4);
        zombie.hurt(zombie.damageSources().mobAttack(player), 6f);
        // The zombie is expected at 12 of its 20 health, so it lost 8 to the player's 6 point hit.
        assertEquals(12, zombie.getHealth(), 0.05);

        // Growth rolls only when a living entity dealt the damage.
        int before = physical.getPhysical();
        int maxBefore = extraHealth.getMaxExtraHealth();
        // Each loop heals to 20 before a 4 point hit, so none of the 200 hits can kill the player.
        for (int i = 0; i < 200; i++) {
            player.setHealth(20);
            player.hurt(player.damageSources().generic(), 4f);
        }
        assertEquals(before, physical.getPhysical());
        assertEquals(maxBefore, extraHealth.getMaxExtraHealth());
        // The same number of hits from a mob gives 200 chances to roll, and at least one growth in
        // physical is expected.
        for (int i = 0; i < 200; i++) {
            player.setHealth(20);
            player.hurt(player.damageSources().mobAttack(zombie), 4f);
        }
        assertTrue(physical.getPhysical() > before);

        // Another player's growth from a hit is that player's own.
        ServerPlayer other = Host.other(2, 0, 0);
        int grown = physical.getPhysical();
        for (int i = 0; i < 200; i++) {
            other.setHealth(20);
            other.hurt(other.damageSources().mobAttack(zombie), 4f);
        }
        assertTrue(stat(other, PLAYER_PHYSICAL).getPhysical() > 0);
        assertEquals(grown, physical.getPhysical());
    }
}
