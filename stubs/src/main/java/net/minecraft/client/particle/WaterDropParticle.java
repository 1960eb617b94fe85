// Stand-in for Minecraft's WaterDropParticle: plain, only what this mod calls; a drop that hops up, falls and ends on the ground.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class WaterDropParticle extends TextureSheetParticle {
	protected WaterDropParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.yd = random.nextFloat() * 0.2F + 0.1F;
		this.setSize(0.01F, 0.01F);
		this.gravity = 0.06F;
		this.lifetime = (int) (8.0 / (random.nextFloat() * 0.8 + 0.2));
	}

	@Override
	public void tick() {
		xo = x;
		yo = y;
		zo = z;
		if (lifetime-- <= 0) {
			remove();
			return;
		}
		yd -= gravity;
		move(xd, yd, zd);
		xd *= 0.98F;
		yd *= 0.98F;
		zd *= 0.98F;
		// Landing always ends the drop here, unlike Minecraft, where it ends only half the time
		// and otherwise slows and slides.
		if (onGround) {
			remove();
		}
	}

	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprite;

		public Provider(SpriteSet sprite) {
			this.sprite = sprite;
		}

		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			WaterDropParticle particle = new WaterDropParticle(level, x, y, z);
			particle.pickSprite(sprite);
			return particle;
		}
	}
}
