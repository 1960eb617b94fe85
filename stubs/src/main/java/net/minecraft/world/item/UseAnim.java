// Stand-in for Minecraft's UseAnim: plain, only what this mod calls.
package net.minecraft.world.item;

public enum UseAnim {
	/**
	 * Minecraft also has CROSSBOW, SPYGLASS, TOOT_HORN and BRUSH.
	 */
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR
}
