// Stand-in for Minecraft's KeyMapping: plain, only what this mod calls; each mapping queues its clicks for consumeClick.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final InputConstants.Key key;
	private final KeyModifier modifier;
	private int clickCount;

	public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
		this(name, context, KeyModifier.NONE, type, keyCode, category);
	}

	/**
	 * The context and category are dropped here, and click counts every mapping on the key. Forge
	 * looks up only the mapping whose context and modifier are active.
	 */
	public KeyMapping(String name, KeyConflictContext context, KeyModifier modifier, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.key = type.getOrCreate(keyCode);
		this.modifier = modifier;
		ALL.add(this);
	}

	public static void click(InputConstants.Key key, KeyModifier activeModifier) {
		ALL.stream().filter(m -> m.key.equals(key) && m.modifier == activeModifier).forEach(m -> m.clickCount++);
	}

	public boolean consumeClick() {
		if (clickCount == 0) {
			return false;
		}
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}

}
