// Stand-in for Minecraft's ParticleTypes: plain, only what this mod calls.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ParticleTypes {
	public static final SimpleParticleType EXPLOSION = Registry.register(BuiltInRegistries.PARTICLE_TYPE, "explosion", new SimpleParticleType(true));

	private ParticleTypes() {
	}
}
