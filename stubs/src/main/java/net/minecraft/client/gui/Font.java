// Stand-in for Minecraft's Font: plain, only what this mod calls; every glyph is 6 pixels wide, as most of the game's are.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}
}
