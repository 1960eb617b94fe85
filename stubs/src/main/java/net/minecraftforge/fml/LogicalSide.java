// Stand-in for Forge's LogicalSide: plain, only what this mod calls.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER
}
