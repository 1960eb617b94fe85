// Stand-in for Forge's RegisterCapabilitiesEvent: plain, only what this mod calls; capabilities need no registration here.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/**
	 * Ignores the type here; Forge registers it with CapabilityManager.
	 */
	public <T> void register(Class<T> type) {
	}
}
