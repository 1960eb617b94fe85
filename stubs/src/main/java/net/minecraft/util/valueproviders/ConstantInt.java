// Stand-in for Minecraft's ConstantInt: plain, only what this mod calls.
package net.minecraft.util.valueproviders;

public record ConstantInt(int value) implements IntProvider {
	public static ConstantInt of(int value) {
		return new ConstantInt(value);
	}
}
