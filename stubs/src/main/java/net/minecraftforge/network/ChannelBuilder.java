// Stand-in for Forge's ChannelBuilder: plain, only what this mod calls.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;

public final class ChannelBuilder {
	private final ResourceLocation name;
	private int protocolVersion;

	private ChannelBuilder(ResourceLocation name) {
		this.name = name;
	}

	public static ChannelBuilder named(ResourceLocation name) {
		return new ChannelBuilder(name);
	}

	/**
	 * Both version tests are ignored here, while Forge checks them against the remote side.
	 */
	public ChannelBuilder serverAcceptedVersions(Channel.VersionTest test) {
		return this;
	}

	public ChannelBuilder clientAcceptedVersions(Channel.VersionTest test) {
		return this;
	}

	public ChannelBuilder networkProtocolVersion(int version) {
		this.protocolVersion = version;
		return this;
	}

	public SimpleChannel simpleChannel() {
		return new SimpleChannel(name, protocolVersion);
	}
}
