// Stand-in for Forge's KeyConflictContext: plain, only what this mod calls.
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
	UNIVERSAL, GUI, IN_GAME
}
