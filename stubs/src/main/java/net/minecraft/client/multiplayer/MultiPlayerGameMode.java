// Stand-in for Minecraft's MultiPlayerGameMode: plain, only what this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
	private GameType localPlayerMode = GameType.SURVIVAL;

	public GameType getPlayerMode() {
		return localPlayerMode;
	}

	public void setLocalMode(GameType gameType) {
		this.localPlayerMode = gameType;
	}
}
