// Stand-in for Minecraft's ExplosionDamageCalculator: plain, only what this mod calls.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
