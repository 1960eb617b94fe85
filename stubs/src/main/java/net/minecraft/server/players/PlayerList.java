// Stand-in for Minecraft's PlayerList: plain, only what this mod calls; log in, log out, respawn, and each player's saved data.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	/**
	 * Saved data lives only in this map, where the real list uses player files on disk.
	 */
	private final Map<UUID, CompoundTag> playerData = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void placeNewPlayer(ServerPlayer player) {
		CompoundTag saved = playerData.get(player.getUUID());
		if (saved != null) {
			player.load(saved);
		}
		players.add(player);
		player.serverLevel().addFreshEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void remove(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		save(player);
		player.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		players.remove(player);
	}

	public void save(ServerPlayer player) {
		playerData.put(player.getUUID(), player.saveWithoutId(new CompoundTag()));
	}

	public CompoundTag getPlayerData(UUID uuid) {
		return playerData.get(uuid);
	}

	public ServerPlayer respawn(ServerPlayer player, boolean keepEverything) {
		players.remove(player);
		player.remove(Entity.RemovalReason.DISCARDED);
		// Always the overworld, unlike the real respawn dimension and position.
		ServerPlayer fresh = new ServerPlayer(server, server.overworld(), player.getUUID(), player.getName().getString());
		fresh.restoreFrom(player, keepEverything);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, player, !keepEverything));
		players.add(fresh);
		fresh.serverLevel().addFreshEntity(fresh);
		return fresh;
	}

	public ServerPlayer getPlayer(UUID uuid) {
		return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null);
	}

}
