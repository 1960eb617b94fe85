// Stand-in for Minecraft's DamageSources: plain, only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource generic() {
		return new DamageSource("generic", null, null);
	}

	public DamageSource fall() {
		return new DamageSource("fall", null, null);
	}

	public DamageSource lightningBolt() {
		return new DamageSource("lightningBolt", null, null);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}

	public DamageSource sonicBoom(Entity attacker) {
		return new DamageSource("sonic_boom", attacker, attacker);
	}

	public DamageSource explosion(Entity direct, Entity causing) {
		return new DamageSource("explosion", direct, causing);
	}
}
