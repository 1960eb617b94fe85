// Stand-in for Forge's Channel: plain, only what this mod calls.
package net.minecraftforge.network;

public final class Channel {
	private Channel() {
	}

	@FunctionalInterface
	public interface VersionTest {
		boolean accepts(Status status, int version);

		enum Status {
			PRESENT, MISSING, VANILLA
		}
	}
}
