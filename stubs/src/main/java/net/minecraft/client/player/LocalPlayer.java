// Stand-in for Minecraft's LocalPlayer: plain, only what this mod calls; the client's own player.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends AbstractClientPlayer {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, UUID uuid, String name) {
		super(level, uuid, name);
		this.minecraft = minecraft;
	}

	@Override
	public boolean isCreative() {
		return minecraft.gameMode.getPlayerMode() == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return minecraft.gameMode.getPlayerMode() == GameType.SPECTATOR;
	}
}
