// Stand-in for Minecraft's KeyboardHandler: plain, only what this mod calls; a key press clicks its mappings, then Forge's key event is posted.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
	private final Minecraft minecraft;

	public KeyboardHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
		if (action == GLFW.GLFW_PRESS) {
			// Toggles on press; Minecraft toggles F3 on release, unless an F3 combination was
			// used.
			if (key == GLFW.GLFW_KEY_F3) {
				minecraft.getDebugOverlay().toggleOverlay();
			}
			KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(key), (modifiers & GLFW.GLFW_MOD_CONTROL) != 0 ? KeyModifier.CONTROL : KeyModifier.NONE);
		}
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action, modifiers));
	}
}
