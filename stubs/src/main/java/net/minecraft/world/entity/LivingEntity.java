// Stand-in for Minecraft's LivingEntity: plain, only what this mod calls; health, attributes, effects, hurt and death, item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<InteractionHand, ItemStack> handItems = new LinkedHashMap<>();
	private List<ItemEntity> capturedDrops;
	public float yBodyRot;
	public float yBodyRotO;
	public float yHeadRot;
	public float xxa;
	public float zza;
	public boolean swinging;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private LivingEntity lastHurtByMob;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		setHealth(getMaxHealth());
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
				.add(Attributes.ARMOR).add(Attributes.SCALE);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_HEALTH_ID, 1.0F);
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return entityData.get(DATA_HEALTH_ID);
	}

	public void setHealth(float health) {
		entityData.set(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, getMaxHealth())));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount) {
		if (getHealth() > 0.0F) {
			setHealth(getHealth() + amount);
		}
	}

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	public float getScale() {
		return (float) getAttributeValue(Attributes.SCALE);
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && !isDeadOrDying();
	}

	/**
	 * No armor reduction and no hurt cooldown here; Minecraft ignores further hits for a short
	 * time after one lands.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerable() || level().isClientSide() || isRemoved() || isDeadOrDying()) {
			return false;
		}
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		}
		if (event.getAmount() > 0.0F) {
			setHealth(getHealth() - event.getAmount());
		}
		if (isDeadOrDying()) {
			die(source);
		}
		return true;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	/**
	 * The entity is removed at once; in Minecraft a dying mob lingers through its death animation
	 * before removal.
	 */
	public void die(DamageSource source) {
		capturedDrops = new ArrayList<>();
		dropCustomDeathLoot(source, lastHurtByMob != null);
		List<ItemEntity> drops = capturedDrops;
		capturedDrops = null;
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, lastHurtByMob != null))) {
			drops.forEach(level()::addFreshEntity);
		}
		if (!(this instanceof net.minecraft.world.entity.player.Player)) {
			remove(RemovalReason.KILLED);
		}
	}

	protected void dropCustomDeathLoot(DamageSource source, boolean recentlyHit) {
	}

	public ItemEntity spawnAtLocation(ItemStack stack) {
		ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), stack);
		if (capturedDrops != null) {
			capturedDrops.add(item);
		} else {
			level().addFreshEntity(item);
		}
		return item;
	}

	public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	/**
	 * Replaces any instance of the same effect; Minecraft merges with an existing one and also
	 * fires events.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return handItems.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		handItems.put(hand, stack);
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.getUseDuration();
			usedHand = hand;
		}
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public void releaseUsingItem() {
		if (isUsingItem()) {
			useItem.releaseUsing(level(), this, useItemRemaining);
		}
		stopUsingItem();
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	protected void completeUsingItem() {
		ItemStack result = useItem.finishUsingItem(level(), this);
		if (result != useItem) {
			setItemInHand(usedHand, result);
		}
		stopUsingItem();
	}

	protected void updatingUsingItem() {
		if (isUsingItem()) {
			useItem.onUseTick(level(), this, useItemRemaining);
			if (--useItemRemaining == 0 && !level().isClientSide()) {
				completeUsingItem();
			}
		}
	}

	public ItemStack eat(Level level, ItemStack stack) {
		FoodProperties food = stack.getItem().getFoodProperties();
		if (food != null && !level.isClientSide()) {
			food.effects().forEach(entry -> {
				if (level.random.nextFloat() < entry.probability()) {
					addEffect(new MobEffectInstance(entry.effect()));
				}
			});
		}
		stack.shrink(1);
		return stack;
	}

	/**
	 * Plays nothing in this stub, unlike Minecraft.
	 */
	public void playSound(SoundEvent sound) {
	}

	@Override
	public void tick() {
		super.tick();
		yBodyRotO = yBodyRot;
		updatingUsingItem();
		tickEffects();
		aiStep();
	}

	private void tickEffects() {
		Iterator<MobEffectInstance> iterator = activeEffects.values().iterator();
		while (iterator.hasNext()) {
			if (!iterator.next().tick(this)) {
				iterator.remove();
			}
		}
	}

	public void aiStep() {
		if (!level().isClientSide()) {
			serverAiStep();
		}
		travel();
	}

	protected void serverAiStep() {
	}

	protected void travel() {
		move(MoverType.SELF, getDeltaMovement());
		float friction = onGround() ? 0.546F : 0.91F;
		setDeltaMovement(getDeltaMovement().x * friction, (getDeltaMovement().y - 0.08) * 0.98, getDeltaMovement().z * friction);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", getHealth());
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("Health")) {
			setHealth(tag.getFloat("Health"));
		}
	}
}
