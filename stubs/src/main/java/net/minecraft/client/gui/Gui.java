// Stand-in for Minecraft's Gui: plain, only what this mod calls; drawing the HUD gives Forge's overlay event its turn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
	private final Minecraft minecraft;

	public Gui(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void render(GuiGraphics graphics, float partialTick) {
		MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.Chat(minecraft.getWindow(), graphics, partialTick));
	}
}
