// Stand-in for Mixin's CallbackInfoReturnable: plain, only what this mod calls.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
	/**
	 * The value is dropped here; Mixin stores it as the return value and cancels.
	 */
	public void setReturnValue(R returnValue) {
		cancel();
	}

}
