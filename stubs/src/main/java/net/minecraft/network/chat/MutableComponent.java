// Stand-in for Minecraft's MutableComponent: plain, only what this mod calls.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String key;
	private final String text;
	private final Object[] args;

	MutableComponent(String key, String text, Object[] args) {
		this.key = key;
		this.text = text;
		this.args = args;
	}

	public MutableComponent withStyle(ChatFormatting style) {
		// The style is dropped here, while the game's component keeps it.
		return this;
	}

	@Override
	public String getString() {
		if (key == null) {
			return text;
		}
		Object[] resolved = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
		String pattern = Language.getOrDefault(key);
		return resolved.length == 0 ? pattern : String.format(pattern, resolved);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && c.getString().equals(getString());
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}
}
