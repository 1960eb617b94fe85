// Stand-in for Minecraft's ServerPlayer: plain, only what this mod calls.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid, String name) {
        super(level, uuid, name);
        this.server = server;
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public boolean setGameMode(GameType gameType) {
        gameMode.changeGameModeForPlayer(gameType);
        onUpdateAbilities();
        return true;
    }

    @Override
    public boolean isCreative() {
        return gameMode.getGameModeForPlayer() == GameType.CREATIVE;
    }

    @Override
    public boolean isSpectator() {
        return gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
    }

    /** Sends the abilities and the game mode to this player's client, as the host's packets do. */
    @Override
    public void onUpdateAbilities() {
        if (Minecraft.isLocalPlayer(getUUID())) {
            Minecraft.getInstance().gameMode.setLocalMode(gameMode.getGameModeForPlayer());
        }
    }

    /** What the new player of a respawn keeps of the old one: everything when it did not die. */
    public void restoreFrom(ServerPlayer old, boolean keepEverything) {
        gameMode.changeGameModeForPlayer(old.gameMode.getGameModeForPlayer());
        if (keepEverything) {
            for (int i = 0; i < getInventory().getContainerSize(); i++) {
                getInventory().setItem(i, old.getInventory().getItem(i));
            }
            setHealth(old.getHealth());
        }
        getPersistentData().merge(old.getPersistentData());
    }

    /** A right click on an entity, as the host receives it from the client. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, entity);
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : InteractionResult.PASS;
    }

    /** Each tick the client hears this player's health, as the host's packets send it. */
    @Override
    public void tick() {
        super.tick();
        if (Minecraft.isLocalPlayer(getUUID()) && Minecraft.getInstance().player != null) {
            Minecraft.getInstance().player.setHealth(getHealth());
        }
    }
}
