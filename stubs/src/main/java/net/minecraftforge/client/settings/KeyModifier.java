// Stand-in for Forge's KeyModifier: plain, only what this mod calls.
package net.minecraftforge.client.settings;

public enum KeyModifier {
	CONTROL, SHIFT, ALT, NONE
}
