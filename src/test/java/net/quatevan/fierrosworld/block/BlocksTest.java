/*
 * Drives blocks through the host and checks three things: the creative tabs' contents, the portal
 * packet that builds an array block ringed by eight pillars, and the merchant villager tied to the
 * demon pot. Each test joins a fresh world first. The portal test sends the same packet twice,
 * moving the player in between, so that both sides of the reach check are seen.
 */
package net.quatevan.fierrosworld.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.quatevan.fierrosworld.Host;
import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.quatevan.fierrosworld.entity.villager.ModVillagers;
import net.quatevan.fierrosworld.item.ModCreativeModTabs;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.array.PlacePortalC2SPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BlocksTest {
    @Test
    void eachCreativeTabListsItsEntriesInOrder() {
        Host.join();
        // The functional blocks tab must list exactly these items, in this order, and nothing
        // else; the comparison is on items, so stack counts do not matter.
        CreativeModeTab tab = ModCreativeModTabs.FIERROSWORLD_FUNCTIONAL_BLOCKS_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(List.of(ModBlocks.NIGHTMARE_DEMON_POT.get().asItem(), ModBlocks.CULTIVATION_SCROLL.get().asItem(), ModBlocks.ARRAY_BLOCK.get().asItem(),
                        ModItems.ABYSS_SIGN.get(), ModItems.ABYSS_HANGING_SIGN.get(), ModBlocks.ABYSS_BUTTON.get().asItem(),
                        ModBlocks.ABYSS_PRESSURE_PLATE.get().asItem(), ModBlocks.ABYSS_FENCE_GATE.get().asItem(), ModBlocks.ABYSS_TRAPDOOR.get().asItem(),
                        ModBlocks.PULSAR_LANTERN.get().asItem()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        // Each number is the expected display count of the tab at the same position in the
        // register's entry order. Adding a tab or reordering the tabs shifts which count applies
        // to which tab.
        int[] sizes = {10, 2, 3, 2, 3, 17, 25};
        List<CreativeModeTab> tabs = ModCreativeModTabs.CREATIVE_MODE_TABS.getEntries().stream().map(o -> o.get()).toList();
        for (int i = 0; i < tabs.size(); i++) {
            // buildContents is called before getDisplayItems is read, because the list is filled
            // when the tab's contents are built.
            tabs.get(i).buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            assertEquals(sizes[i], tabs.get(i).getDisplayItems().size());
        }
    }

    @Test
    void thePortalPacketPlacesTheArrayAndEightPillars() {
        ServerPlayer player = Host.join();
        ServerLevel level = player.serverLevel();
        // Only a block within the player's reach gets the portal.
        PacketHandler.sendToServer(new PlacePortalC2SPacket(10, 5, 10));
        // The array block goes one above the packet's y, at y 6 for the y 5 that was sent.
        assertTrue(level.getBlockState(new BlockPos(10, 6, 10)).isAir());
        // Standing at (10, 6, 13) puts the player three blocks from the target, which is within
        // reach.
        player.setPos(10, 6, 13);
        PacketHandler.sendToServer(new PlacePortalC2SPacket(10, 5, 10));
        assertTrue(level.getBlockState(new BlockPos(10, 6, 10)).is(ModBlocks.ARRAY_BLOCK.get()));
        // Pillars stand at radius 6 (offsets truncated toward zero), 4 high: stone bricks topped with lodestone.
        int[][] bases = {{16, 10}, {14, 14}, {10, 16}, {6, 14}, {4, 10}, {6, 6}, {10, 4}, {14, 6}};
        for (int[] base : bases) {
            // Stone bricks fill y 6 to 8, level with the array and upward; the lodestone cap at y
            // 9 makes the fourth block.
            for (int y = 6; y < 9; y++) {
                assertTrue(level.getBlockState(new BlockPos(base[0], y, base[1])).is(Blocks.STONE_BRICKS), base[0] + "," + y + "," + base[1]);
            }
            assertTrue(level.getBlockState(new BlockPos(base[0], 9, base[1])).is(Blocks.LODESTONE));
        }
    }

    @Test
    void theMerchantWorksAtThePotAndSellsTheRingAndARatedSpirit() {
        Host.join();
        var poi = ModVillagers.MERCHANT_POI.getHolder().get();
        // The point of interest must match every state of the pot, in the order the pot's state
        // definition gives them.
        assertEquals(ModBlocks.NIGHTMARE_DEMON_POT.get().getStateDefinition().getPossibleStates(), List.copyOf(poi.value().matchingStates()));
        assertTrue(ModVillagers.MERCHANT.get().heldJobSite().test(poi));
        // These are the level 1 trades: index 0 must be the ring and index 1 the spirit.
        List<VillagerTrades.ItemListing> trades = VillagerTrades.TRADES.get(ModVillagers.MERCHANT.get()).get(1);
        // The offers are built with a null entity and a null random source, so these listings must
        // not need either of them.
        MerchantOffer ring = trades.get(0).getOffer(null, null);
        assertTrue(ring.getCostA().is(ModItems.DEMON_SPIRIT_COIN.get()) && ring.getCostA().getCount() == 32);
        assertTrue(ring.getResult().is(ModItems.INTERSPATIAL_RING.get()));
        MerchantOffer spirit = trades.get(1).getOffer(null, null);
        assertEquals(64, spirit.getCostA().getCount());
        // The rating is left to chance, so the test checks only that the rate component is one of
        // these six values.
        assertTrue(List.of("Divine", "Extraordinary", "Excellent", "Good", "Ordinary", "Poor").contains(spirit.getResult().get(ModDataComponentTypes.RATE.get())));
    }
}
