/*
 * Drives the client through real key presses and rendered GUI frames, then checks the server
 * player's state: the combat-mode key and beast forms, the skill slot keys and the HUD. press
 * feeds one key event to the keyboard handler. assertForm reads movement speed, scale and flight
 * permission. frame renders the GUI once and returns what it drew, and texts keeps only the text
 * draws, in order.
 */
package net.quatevan.fierrosworld.events;

import static net.quatevan.fierrosworld.Host.stat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Arrays;
import java.util.List;

import net.quatevan.fierrosworld.Host;
import net.quatevan.fierrosworld.block.ModBlocks;
import net.quatevan.fierrosworld.capabilities.PlayerDemonBeastProvider;
import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.soulforce.SoulForceSyncDataS2CPacket;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.settings.KeyModifier;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientEventsTest {
    private static void press(int key, int modifiers) {
        Minecraft.getInstance().keyboardHandler.keyPress(0, key, 0, GLFW.GLFW_PRESS, modifiers);
    }

    private static void assertForm(ServerPlayer player, double speed, double scale, boolean mayfly) {
        // Speed is a double compared within 1e-9, and scale is compared exactly.
        assertEquals(speed, player.getAttribute(Attributes.MOVEMENT_SPEED).getValue(), 1e-9);
        assertEquals(scale, player.getScale());
        assertEquals(mayfly, player.getAbilities().mayfly);
    }

    private static List<GuiGraphics.Draw> frame() {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().gui.render(graphics, 0);
        return graphics.draws();
    }

    private static List<String> texts() {
        return frame().stream().filter(draw -> draw.text() != null).map(GuiGraphics.Draw::text).toList();
    }

    @Test
    void aWitherSpiritMakesCombatModeTheWitherForm() {
        ServerPlayer player = Host.join();
        var combat = Minecraft.getInstance().player.getPersistentData();
        // Z toggles combat mode. With no beast the form stays at speed 0.1, scale 1 and no flight.
        // Toggling off removes the flag instead of setting it to false.
        press(GLFW.GLFW_KEY_Z, 0);
        assertTrue(combat.getBoolean("combatMode"));
        assertForm(player, 0.1, 1, false);
        press(GLFW.GLFW_KEY_Z, 0);
        assertFalse(combat.contains("combatMode"));

        // Killing a wither with 1000 damage at (2, 0, 0) drops a spirit named Wither, and using
        // that spirit fuses the beast into the player.
        EntityType.WITHER.spawn(player.serverLevel(), new BlockPos(2, 0, 0), MobSpawnType.NATURAL).hurt(player.damageSources().mobAttack(player), 1000f);
        ItemStack spirit = player.level().getEntitiesOfClass(ItemEntity.class, new AABB(2, 0, 0, 3, 1, 1)).stream().map(ItemEntity::getItem)
                .filter(stack -> stack.is(ModItems.DEMON_SPIRIT.get())).findFirst().orElseThrow();
        assertEquals("Wither", spirit.get(ModDataComponentTypes.NAME.get()));
        Host.use(spirit);
        assertEquals("Wither", stat(player, PlayerDemonBeastProvider.PLAYER_BEAST_NAME).getBeastName());
        press(GLFW.GLFW_KEY_Z, 0);
        // In combat mode the wither form doubles speed to 0.2 and scale to 2 and allows flight.
        // Leaving the mode restores the base values.
        assertForm(player, 0.2, 2, true);
        press(GLFW.GLFW_KEY_Z, 0);
        assertForm(player, 0.1, 1, false);

        player.setGameMode(GameType.CREATIVE);
        press(GLFW.GLFW_KEY_Z, 0);
        press(GLFW.GLFW_KEY_Z, 0);
        // In creative mode, toggling on and off still ends with flight allowed, because creative
        // grants it, while speed and scale return to base.
        assertForm(player, 0.1, 1, true);

        // Logging out resets the form and takes the player off a cultivation scroll.
        player.setGameMode(GameType.SURVIVAL);
        // Combat mode is turned on again in survival. Using an empty hand on the cultivation
        // scroll placed at (0, 0, 3) seats the player on it.
        press(GLFW.GLFW_KEY_Z, 0);
        player.level().setBlockAndUpdate(new BlockPos(0, 0, 3), ModBlocks.CULTIVATION_SCROLL.get().defaultBlockState());
        Host.useOn(ItemStack.EMPTY, new BlockPos(0, 0, 3));
        assertTrue(player.isPassenger());
        // Another player logging out leaves its own beast form, and this player keeps the form.
        ServerPlayer other = Host.other(1, 0, 0);
        other.getAttribute(Attributes.SCALE).setBaseValue(2);
        // Removing the other player from the list resets only that player's scale to 1 and leaves
        // this player's form untouched.
        player.server.getPlayerList().remove(other);
        assertEquals(1, other.getScale());
        assertForm(player, 0.2, 2, true);
        // Disconnecting this client resets the form to base values and takes the player off the
        // scroll.
        Minecraft.getInstance().disconnect();
        assertForm(player, 0.1, 1, false);
        assertFalse(player.isPassenger());
    }

    @Test
    void skillSlotKeysPickTheSlotAndTheHighestOfSeveralWins() {
        Host.join();
        // Control with 3 selects slot 3, while 4 without Control leaves the selection alone.
        press(GLFW.GLFW_KEY_3, GLFW.GLFW_MOD_CONTROL);
        assertEquals(3, ModClientEvents.ClientForgeEvents.selectedSlot);
        press(GLFW.GLFW_KEY_4, 0);
        assertEquals(3, ModClientEvents.ClientForgeEvents.selectedSlot);
        // The click on 5 with Control comes before Control+2, yet slot 5 ends up selected: when
        // several slot keys are clicked, the highest one wins.
        KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(GLFW.GLFW_KEY_5), KeyModifier.CONTROL);
        press(GLFW.GLFW_KEY_2, GLFW.GLFW_MOD_CONTROL);
        assertEquals(5, ModClientEvents.ClientForgeEvents.selectedSlot);
        // The options hold exactly the mod's two mappings, combat mode first and use skill second.
        assertEquals(List.of("key.fierrosworld.combat_mode", "key.fierrosworld.use_skill"),
                Arrays.stream(Minecraft.getInstance().options.keyMappings).map(KeyMapping::getName).toList());
    }

    @Test
    void theHudShowsTheStatsRankBeastAndSkillBar() {
        ServerPlayer player = Host.join();
        // Soul force 250 of a 1000 maximum is synced to the client before the frame is drawn.
        PacketHandler.sendToPlayer(new SoulForceSyncDataS2CPacket(250, 1000), player);
        List<GuiGraphics.Draw> draws = frame();
        // The first draw is the 0/1000000 text at (313, 226), 54 by 9 pixels, in white. The third
        // draw is 32 wide.
        assertEquals(new GuiGraphics.Draw("0/1000000", null, 313, 226, 54, 9, 0xFFFFFF), draws.get(0));
        assertEquals(32, draws.get(2).width());
        // Texts come in this order: 0/1000000, soul force, rank, beast name ("none" before any
        // fusion), then 20/20 twice.
        assertEquals(List.of("0/1000000", "250/1000", "Silver Rank", "none", "20/20", "20/20"), texts());
        String[] ranks = {"Bronze Rank", "Silver Rank", "Gold Rank", "Obsidian Rank", "Amethyst Rank"};
        // The rank follows the maximum soul force. 999 is still Bronze and 1000 is Silver, and the
        // tenfold steps 10000, 100000 and 1000000 reach Gold, Obsidian and Amethyst.
        int[] maxima = {999, 1000, 10000, 100000, 1000000};
        for (int i = 0; i < 5; i++) {
            PacketHandler.sendToPlayer(new SoulForceSyncDataS2CPacket(1, maxima[i]), player);
            assertEquals(ranks[i], texts().get(2));
        }

        ModClientEvents.ClientForgeEvents.selectedSlot = 2;
        Minecraft.getInstance().player.getPersistentData().putBoolean("combatMode", true);
        draws = frame();
        // With slot 2 selected in combat mode, the last draw is the hotbar selection sprite at y
        // 120 - 72 + 40 = 88.
        assertEquals(120 - 72 + 40, draws.get(draws.size() - 1).y());
        assertEquals(ModClientEvents.ClientForgeEvents.HOTBAR_SELECTION, draws.get(draws.size() - 1).sprite());

        player.setGameMode(GameType.CREATIVE);
        // Creative mode hides the 20/20 readouts. F3 hides the whole HUD until pressed again, and
        // spectator mode draws nothing.
        assertFalse(texts().contains("20/20"));
        press(GLFW.GLFW_KEY_F3, 0);
        assertTrue(frame().isEmpty());
        press(GLFW.GLFW_KEY_F3, 0);
        player.setGameMode(GameType.SPECTATOR);
        assertTrue(frame().isEmpty());
    }
}
