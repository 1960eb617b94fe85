// Stand-in for Minecraft's HugeExplosionParticle: plain, only what this mod calls; a flash that stays put for a few ticks.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class HugeExplosionParticle extends TextureSheetParticle {
	protected HugeExplosionParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.lifetime = 6 + random.nextInt(4);
		this.hasPhysics = false;
	}

	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprites;

		public Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			HugeExplosionParticle particle = new HugeExplosionParticle(level, x, y, z);
			// Picks a random sprite; Minecraft steps through the sprites by age.
			particle.pickSprite(sprites);
			return particle;
		}
	}
}
