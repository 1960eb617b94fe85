// Stand-in for Minecraft's ClickAction: plain, only what this mod calls.
package net.minecraft.world.inventory;

public enum ClickAction {
	PRIMARY, SECONDARY
}
