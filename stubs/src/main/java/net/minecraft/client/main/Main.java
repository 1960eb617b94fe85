// Stand-in for Minecraft's launcher (Main): plain; it does the host's part of a short run and no more.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.GameType;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) {
		List<String> options = List.of(args);
		ModLoader.loadMods();
		if (options.contains("--data")) {
			DatagenModLoader.runDatagen(Path.of(options.get(options.indexOf("--output") + 1)));
			return;
		}
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.startSingleplayer(GameType.SURVIVAL);
		// The tick count is the value after --ticks, 100 by default. Minecraft's launcher has no
		// such option and runs until the game is closed.
		int ticks = options.contains("--ticks") ? Integer.parseInt(options.get(options.indexOf("--ticks") + 1)) : 100;
		for (int i = 0; i < ticks; i++) {
			minecraft.runTick();
		}
		GuiGraphics frame = new GuiGraphics();
		minecraft.gui.render(frame, 0.0F);
		System.out.println("Mods loaded: " + ModLoader.getMods().size() + "; ran " + ticks + " ticks; player health "
				+ minecraft.player.getHealth() + "/" + minecraft.player.getMaxHealth());
		System.out.println("HUD frame:");
		for (GuiGraphics.Draw draw : frame.draws()) {
			System.out.println(draw.text() != null
					? "  text   \"" + draw.text() + "\" at " + draw.x() + "," + draw.y()
					: "  sprite " + draw.sprite() + " at " + draw.x() + "," + draw.y() + " size " + draw.width() + "x" + draw.height());
		}
		minecraft.disconnect();
	}
}
