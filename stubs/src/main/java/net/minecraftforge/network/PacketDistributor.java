// Stand-in for Forge's PacketDistributor: plain, only what this mod calls.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor<T> {
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(Kind.SERVER);
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(Kind.PLAYER);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(Kind.ALL);
	private final Kind kind;

	private PacketDistributor(Kind kind) {
		this.kind = kind;
	}

	public PacketTarget noArg() {
		return new PacketTarget(kind, null);
	}

	public PacketTarget with(T target) {
		return new PacketTarget(kind, (ServerPlayer) target);
	}

	public enum Kind {
		SERVER, PLAYER, ALL
	}

	public record PacketTarget(Kind kind, ServerPlayer player) {
	}
}
