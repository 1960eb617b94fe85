// Stand-in for Minecraft's ChatFormatting: plain, only what this mod calls.
package net.minecraft;

public enum ChatFormatting {
	GRAY, AQUA, RED, GOLD
}
