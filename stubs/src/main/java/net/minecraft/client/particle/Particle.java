// Stand-in for Minecraft's Particle: plain, only what this mod calls; it moves and collides, and is not drawn.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

public abstract class Particle {
	protected static final RandomSource RANDOM = RandomSource.create();
	protected final ClientLevel level;
	protected double xo;
	protected double yo;
	protected double zo;
	protected double x;
	protected double y;
	protected double z;
	protected double xd;
	protected double yd;
	protected double zd;
	protected boolean onGround;
	protected boolean hasPhysics = true;
	protected int age;
	protected int lifetime;
	protected float gravity;
	protected float friction = 0.98F;
	protected float rCol = 1.0F;
	protected float gCol = 1.0F;
	protected float bCol = 1.0F;
	protected final RandomSource random = RANDOM;
	private float bbWidth = 0.2F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = this.xo = x;
		this.y = this.yo = y;
		this.z = this.zo = z;
		this.lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
	}

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
	}

	/**
	 * The height is ignored, so the box is as tall as it is wide, unlike Minecraft, which keeps
	 * both.
	 */
	protected void setSize(float width, float height) {
		this.bbWidth = width;
	}

	public AABB getBoundingBox() {
		return new AABB(x - bbWidth / 2, y, z - bbWidth / 2, x + bbWidth / 2, y + bbWidth, z + bbWidth / 2);
	}

	public void tick() {
		xo = x;
		yo = y;
		zo = z;
		if (age++ >= lifetime) {
			remove();
			return;
		}
		yd -= 0.04 * gravity;
		move(xd, yd, zd);
		xd *= friction;
		yd *= friction;
		zd *= friction;
		if (onGround) {
			xd *= 0.7F;
			zd *= 0.7F;
		}
	}

	public void move(double dx, double dy, double dz) {
		double movedY = hasPhysics ? level.clipMovement(getBoundingBox(), 1, dy) : dy;
		y += movedY;
		x += hasPhysics ? level.clipMovement(getBoundingBox(), 0, dx) : dx;
		z += hasPhysics ? level.clipMovement(getBoundingBox(), 2, dz) : dz;
		onGround = dy < 0 && movedY != dy;
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}
}
