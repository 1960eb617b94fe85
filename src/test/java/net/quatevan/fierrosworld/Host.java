package net.quatevan.fierrosworld;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Drives the host as the game would: a fresh single-player world with the local player on a
 * stone floor, game ticks, and the player's right clicks.
 */
public final class Host {
    private Host() {
    }

    /**
     * Every call starts a new world, so tests that join do not see one another's blocks or stats.
     */
    public static ServerPlayer join(GameType gameType) {
        ServerPlayer player = Minecraft.getInstance().startSingleplayer(gameType);
        // Stone runs from -8 to 8 on x and z, 17 by 17 blocks at y -1. Tests that place blocks at
        // y 0 near the origin rely on it.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                player.serverLevel().setBlockAndUpdate(new BlockPos(x, -1, z), Blocks.STONE.defaultBlockState());
            }
        }
        return player;
    }

    public static ServerPlayer join() {
        return join(GameType.SURVIVAL);
    }

    /** The local player's ServerPlayer; it changes when the player respawns. */
    public static ServerPlayer player() {
        return Minecraft.getInstance().getLocalServerPlayer();
    }

    /** A second player joining the same world, standing at the given point. */
    public static ServerPlayer other(double x, double y, double z) {
        // A random UUID makes every call a separate player. placeNewPlayer adds it to the server's
        // player list in the current level.
        ServerPlayer other = new ServerPlayer(player().server, level(), UUID.randomUUID(), "Other");
        other.server.getPlayerList().placeNewPlayer(other);
        other.setPos(x, y, z);
        return other;
    }

    public static ServerLevel level() {
        return player().serverLevel();
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Minecraft.getInstance().runTick();
        }
    }

    /**
     * Throws AssertionError when the entity lacks the capability, so a test fails at this call
     * instead of meeting a null later.
     */
    public static <T> T stat(Entity entity, Capability<T> capability) {
        return entity.getCapability(capability).orElseThrow(AssertionError::new);
    }

    /**
     * Server side only: the item goes in the main hand first, and the client never sees this use.
     */
    public static void use(ItemStack stack) {
        ServerPlayer player = player();
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.gameMode.useItem(player, player.level(), stack, InteractionHand.MAIN_HAND);
    }

    /** A right click on a block, fired on the client first, as the game does. */
    public static void useOn(ItemStack stack, BlockPos pos) {
        player().setItemInHand(InteractionHand.MAIN_HAND, stack);
        Minecraft client = Minecraft.getInstance();
        // The client gets its own copy, so the two sides never hold the same stack instance.
        client.player.setItemInHand(InteractionHand.MAIN_HAND, stack.copy());
        client.gameMode.useItemOn(client.player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
    }
}
