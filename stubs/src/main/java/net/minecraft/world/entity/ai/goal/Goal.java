// Stand-in for Minecraft's Goal: plain, only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.Mth;

public abstract class Goal {
	public abstract boolean canUse();

	public boolean canContinueToUse() {
		return canUse();
	}

	public void start() {
	}

	public void stop() {
	}

	public void tick() {
	}

	/**
	 * Ignored here; Minecraft keeps the flags for control locking.
	 */
	public void setFlags(EnumSet<Flag> flags) {
	}

	protected static int reducedTickDelay(int ticks) {
		return Mth.positiveCeilDiv(ticks, 2);
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
