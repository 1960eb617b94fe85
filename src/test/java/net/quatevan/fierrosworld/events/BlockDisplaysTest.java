/*
 * Checks block display entities the mod places in the world. A copper ingot used on a block lays a
 * disc of stone displays, and a pickaxe removes the display nearest its click. A gold ingot places
 * an array block with a red glass display, and the guide packet adds pillar tops. A named display
 * with a lifeTimer is discarded after some ticks. All tests work around the origin, and displays
 * gathers every block display within 20 blocks of it.
 */
package net.quatevan.fierrosworld.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.quatevan.fierrosworld.Host;
import net.quatevan.fierrosworld.block.ModBlocks;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.array.ArrayGuideC2SClient;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class BlockDisplaysTest {
    /**
     * Static so that the tick listener's lambda can add to it. It counts level tick events seen
     * while the display in the life-timer test still existed.
     */
    private static int levelTicks;

    private static List<Display.BlockDisplay> displays(ServerLevel level) {
        return level.getEntitiesOfClass(Display.BlockDisplay.class, new AABB(BlockPos.ZERO).inflate(20));
    }

    @Test
    void copperLaysADiscAndThePickaxeTakesTheNearestDisplay() {
        ServerLevel level = Host.join().serverLevel();
        Host.useOn(new ItemStack(Items.COPPER_INGOT), new BlockPos(0, -1, 0));
        List<Display.BlockDisplay> disc = displays(level);
        // The disc holds 29 stone displays. Each one sits 0.2 to 0.5 above the base of the clicked
        // block at y -1.
        assertEquals(29, disc.size());
        for (Display.BlockDisplay display : disc) {
            assertTrue(display.getBlockState().is(Blocks.STONE));
            assertTrue(display.getY() + 1 >= 0.2 && display.getY() + 1 <= 0.5, String.valueOf(display.getY()));
        }
        // The display at x 3, z 0 is one block from the pickaxe's click at x 4, so it is the one
        // removed, which leaves 28.
        Display.BlockDisplay nearest = disc.stream().filter(d -> d.getX() == 3 && d.getZ() == 0).findFirst().orElseThrow();
        Host.useOn(new ItemStack(Items.IRON_PICKAXE), new BlockPos(4, -1, 0));
        assertTrue(nearest.isRemoved());
        assertEquals(28, displays(level).size());
    }

    @Test
    void goldPlacesAGlassDisplayAndThePortalAndTheGuideMarksThePillars() {
        ServerLevel level = Host.join().serverLevel();
        Host.useOn(new ItemStack(Items.GOLD_INGOT), new BlockPos(0, -1, 0));
        // The array block appears at the origin, just above the clicked block, with one red glass
        // display at y 0.
        assertTrue(level.getBlockState(BlockPos.ZERO).is(ModBlocks.ARRAY_BLOCK.get()));
        assertEquals(1, displays(level).size());
        assertTrue(displays(level).get(0).getBlockState().is(Blocks.RED_STAINED_GLASS) && displays(level).get(0).getY() == 0);

        PacketHandler.sendToServer(new ArrayGuideC2SClient(0, 0, 0));
        // The guide at the origin adds eight red glass displays at height 3 to mark the pillars.
        List<Display.BlockDisplay> tops = displays(level).stream().filter(d -> d.getY() == 3).toList();
        assertEquals(8, tops.size());
        assertTrue(tops.stream().allMatch(d -> d.getBlockState().is(Blocks.RED_STAINED_GLASS)));
    }

    @Test
    void aNamedDisplayWithALifeTimerGoesAfterThatManyCountsOfFourTickEvents() {
        ServerLevel level = Host.join().serverLevel();
        Display.BlockDisplay display = new Display.BlockDisplay(EntityType.BLOCK_DISPLAY, level);
        display.setCustomName(Component.literal("blockDisplay"));
        display.getPersistentData().putInt("lifeTimer", 3);
        level.addFreshEntity(display);
        // Counts the tick events that passed before the one that discarded the display.
        MinecraftForge.EVENT_BUS.addListener(TickEvent.LevelTickEvent.class, event -> levelTicks += display.isRemoved() ? 0 : 1);
        Host.tick(10);
        assertTrue(display.isRemoved());
        // After ten host ticks the display is gone, having lasted between 8 and 11 level tick
        // events.
        assertTrue(levelTicks >= 8 && levelTicks < 12, String.valueOf(levelTicks));
    }
}
