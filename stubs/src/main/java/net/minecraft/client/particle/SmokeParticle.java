// Stand-in for Minecraft's SmokeParticle: plain, only what this mod calls; a puff that drifts up and fades.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class SmokeParticle extends TextureSheetParticle {
	protected SmokeParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd * 0.1, yd * 0.1 + 0.1, zd * 0.1);
		this.friction = 0.96F;
		this.gravity = -0.1F;
		this.lifetime = 8 + random.nextInt(12);
	}

	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprites;

		public Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			SmokeParticle particle = new SmokeParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
			// Picks a random sprite; Minecraft's smoke steps through sprites by age.
			particle.pickSprite(sprites);
			return particle;
		}
	}
}
