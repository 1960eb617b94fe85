// Stand-in for Minecraft's LightningBolt: plain, only what this mod calls; it strikes once, hurting what stands near.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private float damage = 5.0F;
	private int life = 2;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
		this.noCulling = true;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	@Override
	public void tick() {
		super.tick();
		if (tickCount == 1 && !level().isClientSide()) {
			level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(3.0))
					.forEach(entity -> entity.hurt(damageSources().lightningBolt(), damage));
		}
		if (--life < 0) {
			discard();
		}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
	}
}
