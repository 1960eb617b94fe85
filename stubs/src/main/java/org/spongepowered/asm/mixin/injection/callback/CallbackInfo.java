// Stand-in for Mixin's CallbackInfo: plain, only what this mod calls.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
	/**
	 * Does nothing here; Mixin marks the callback cancelled, and throws if the injection is not
	 * cancellable.
	 */
	public void cancel() {
	}

}
