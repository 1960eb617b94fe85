/*
 * A GeckoLib-animated animal with a colour variant stored as a synced integer. finalizeSpawn sets
 * a random variant once when the ape spawns, the save methods write and read it under "Variant",
 * and getVariant turns the stored id back into a BlueArmedApeVariant for other code. It cannot be
 * fed or bred, and its animation controller switches between a walk and an idle loop depending on
 * whether it moves.
 */
package net.quatevan.fierrosworld.entity.custom;

import net.quatevan.fierrosworld.entity.BlueArmedApeVariant;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The ape comes in three colours. Its variant is synced, picked at random when it spawns, and
 * saved with it; BlueArmedApeRenderer picks the texture from it.
 */
public class BlueArmedApeEntity extends Animal implements GeoEntity {
    /**
     * Defined on this class and registered in defineSynchedData, so the server's value reaches
     * clients for rendering.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.defineId(BlueArmedApeEntity.class, EntityDataSerializers.INT);
    /**
     * Both animations loop; the controller below chooses between them every frame.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.ape.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.ape.walk");
    /**
     * GeckoLib keeps this ape's animation state in this per-instance cache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public BlueArmedApeEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * 40 health, 0.25 movement speed and 6 attack damage, on top of Animal's default mob
     * attributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 6.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
        super.defineSynchedData(pBuilder);
        // Every ape starts at variant id 0 until finalizeSpawn or a load sets it.
        pBuilder.define(DATA_ID_TYPE_VARIANT, 0);
    }

    public BlueArmedApeVariant getVariant() {
        return BlueArmedApeVariant.byId(this.entityData.get(DATA_ID_TYPE_VARIANT));
    }

    private void setVariant(BlueArmedApeVariant variant) {
        this.entityData.set(DATA_ID_TYPE_VARIANT, variant.getId());
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pSpawnType, SpawnGroupData pSpawnGroupData) {
        // nextInt gives a value from 0 up to one less than the number of variants; with three
        // variants that is 0, 1 or 2, so any variant can be chosen. It runs only when the ape
        // spawns, not when it is loaded.
        this.setVariant(BlueArmedApeVariant.byId(this.random.nextInt(BlueArmedApeVariant.values().length)));
        return super.finalizeSpawn(pLevel, pDifficulty, pSpawnType, pSpawnGroupData);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
        super.addAdditionalSaveData(pCompound);
        // The key "Variant" must match the one read below.
        pCompound.putInt("Variant", this.getVariant().getId());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
        super.readAdditionalSaveData(pCompound);
        // A save without the key reads 0 from getInt, so such an ape loads as variant 0.
        this.setVariant(BlueArmedApeVariant.byId(pCompound.getInt("Variant")));
    }

    @Override
    public boolean isFood(ItemStack pStack) {
        // No item counts as food, so the ape cannot be fed or bred with items.
        return false;
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Returns no offspring, so even if breeding were started no baby would appear.
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition of 0 ticks switches between walk and idle at once; setAndContinue keeps the
        // chosen loop playing.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
