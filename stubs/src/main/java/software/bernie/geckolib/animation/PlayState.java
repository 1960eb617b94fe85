// Stand-in for GeckoLib's PlayState: plain, only what this mod calls.
package software.bernie.geckolib.animation;

public enum PlayState {
	CONTINUE, STOP
}
