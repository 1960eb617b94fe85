// Stand-in for Minecraft's GuiGraphics: plain, only what this mod calls; it records each draw call so a frame can be read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Draw(String text, ResourceLocation sprite, int x, int y, int width, int height, int color) {
	}

	private final List<Draw> draws = new ArrayList<>();

	public List<Draw> draws() {
		return draws;
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		draws.add(new Draw(text, null, x, y, font.width(text), font.lineHeight, color));
		// Returns x plus the width; Minecraft's shadowed drawString ends one pixel further right.
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return drawString(font, text.getString(), x, y, color);
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		draws.add(new Draw(null, sprite, x, y, width, height, 0xFFFFFF));
	}
}
