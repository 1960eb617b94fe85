// Stand-in for Minecraft's ServerPlayer: plain, only what this mod calls.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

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

	/**
	 * Always true; the real one returns false when the mode is unchanged.
	 */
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

	/**
	 * The real method sends an abilities packet; this one sets the local client's game mode
	 * directly.
	 */
	@Override
	public void onUpdateAbilities() {
		if (Minecraft.isLocalPlayer(getUUID())) {
			Minecraft.getInstance().gameMode.setLocalMode(gameMode.getGameModeForPlayer());
		}
	}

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

	@Override
	public void tick() {
		super.tick();
		LocalPlayer local = Minecraft.getInstance().player;
		if (Minecraft.isLocalPlayer(getUUID()) && local != null) {
			local.setHealth(getHealth());
			local.getActiveEffectsMap().clear();
			getActiveEffectsMap().values().forEach(effect -> local.addEffect(new MobEffectInstance(effect)));
			Entity vehicle = getVehicle();
			if (vehicle == null) {
				local.stopRiding();
			} else if (local.getVehicle() == null || local.getVehicle().getType() != vehicle.getType()) {
				Entity copy = vehicle.getType().create(local.level());
				copy.setPos(vehicle.position());
				local.startRiding(copy);
			}
		}
	}
}
