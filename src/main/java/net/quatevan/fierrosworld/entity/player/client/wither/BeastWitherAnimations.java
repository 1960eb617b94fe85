package net.quatevan.fierrosworld.entity.player.client.wither;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Animations of the Wither beast form. The keyframes are art, so each one is a blank placeholder
 * for now: the right length and looping, and no bone moves.
 */
public class BeastWitherAnimations {
	/**
	 * It is four seconds long and loops. With no channels, every bone stays at rest.
	 */
	public static final AnimationDefinition DEMONBEAST_IDLE = AnimationDefinition.Builder.withLength(4.0F).looping()
			.build();
}
