// Stand-in for Minecraft's ParticleType: plain, only what this mod calls.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * The flag is ignored; Minecraft stores it.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}

}
