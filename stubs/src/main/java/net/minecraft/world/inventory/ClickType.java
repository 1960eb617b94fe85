// Stand-in for Minecraft's ClickType: plain, only what this mod calls.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP
}
