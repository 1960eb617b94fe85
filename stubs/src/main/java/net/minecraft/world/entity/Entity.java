// Stand-in for Minecraft's Entity: plain, only what this mod calls; it keeps position, motion, level, data, riding and capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private Level level;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private AABB bb;
	protected UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	protected EntityDimensions dimensions;
	protected final SynchedEntityData entityData;
	protected boolean onGround;
	public boolean noCulling;
	public boolean noPhysics;
	public int tickCount;
	public float yRotO;
	public float xRotO;
	private float yRot;
	private float xRot;
	private boolean sprinting;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private Component customName;
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	private final CapabilityDispatcher capabilities;
	private boolean capsValid = true;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		setPos(0, 0, 0);
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		this.defineSynchedData(builder);
		this.entityData = builder.build();
		this.capabilities = CapabilityDispatcher.gather(this);
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	protected abstract void readAdditionalSaveData(CompoundTag tag);

	protected abstract void addAdditionalSaveData(CompoundTag tag);

	public EntityType<?> getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public RandomSource getRandom() {
		return random;
	}

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(position);
	}

	public void setPos(double x, double y, double z) {
		this.position = new Vec3(x, y, z);
		this.bb = dimensions.makeBoundingBox(x, y, z);
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public AABB getBoundingBox() {
		return bb;
	}

	public EntityDimensions getDimensions(Pose pose) {
		return dimensions;
	}

	public Pose getPose() {
		return Pose.STANDING;
	}

	public float getEyeHeight() {
		return dimensions.height() * 0.85F;
	}

	public Vec3 getEyePosition(float partialTick) {
		return position.add(0, getEyeHeight(), 0);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public float getYHeadRot() {
		return yRot;
	}

	public Vec3 getLookAngle() {
		return getViewVector(1.0F);
	}

	/**
	 * partialTick is ignored here, as in getEyePosition; Minecraft blends the previous and current
	 * rotation when it is below 1.
	 */
	public Vec3 getViewVector(float partialTick) {
		float pitch = getXRot() * Mth.DEG_TO_RAD;
		float yaw = -getYRot() * Mth.DEG_TO_RAD;
		float horizontal = Mth.cos(pitch);
		return new Vec3(Mth.sin(yaw) * horizontal, -Mth.sin(pitch), Mth.cos(yaw) * horizontal);
	}

	/**
	 * hitFluids is ignored and fluids are never hit, unlike Minecraft, which clips against any
	 * fluid when it is true.
	 */
	public HitResult pick(double distance, float partialTick, boolean hitFluids) {
		Vec3 from = getEyePosition(partialTick);
		return level.clip(new ClipContext(from, from.add(getViewVector(partialTick).scale(distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this));
	}

	public double distanceToSqr(double x, double y, double z) {
		return position.distanceToSqr(new Vec3(x, y, z));
	}

	public double distanceToSqr(Entity other) {
		return position.distanceToSqr(other.position);
	}

	public boolean onGround() {
		return onGround;
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		yRotO = yRot;
		xRotO = xRot;
		tickCount++;
	}

	public void move(MoverType type, Vec3 motion) {
		if (noPhysics) {
			setPos(position.add(motion));
			return;
		}
		double dy = level.clipMovement(bb, 1, motion.y);
		AABB moved = bb.move(0, dy, 0);
		double dx = level.clipMovement(moved, 0, motion.x);
		moved = moved.move(dx, 0, 0);
		double dz = level.clipMovement(moved, 2, motion.z);
		setPos(position.x + dx, position.y + dy, position.z + dz);
		onGround = motion.y < 0 && dy != motion.y;
		if (dy != motion.y) {
			deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
		}
	}

	protected void doWaterSplashEffect() {
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean isInvulnerable() {
		return false;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public Component getName() {
		return customName != null ? customName : getTypeName();
	}

	protected Component getTypeName() {
		return type.getDescription();
	}

	public boolean hasCustomName() {
		return customName != null;
	}

	public void setCustomName(Component name) {
		this.customName = name;
	}

	public void sendSystemMessage(Component message) {
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null) {
			persistentData = new CompoundTag();
		}
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capsValid && capabilities != null ? capabilities.getCapability(cap, side) : LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	public void invalidateCaps() {
		capsValid = false;
		if (capabilities != null) {
			capabilities.invalidate();
		}
	}

	public void reviveCaps() {
		capsValid = true;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public List<Entity> getPassengers() {
		return List.copyOf(passengers);
	}

	public boolean hasControllingPassenger() {
		return false;
	}

	public boolean startRiding(Entity mount) {
		if (mount == this || vehicle == mount) {
			return false;
		}
		stopRiding();
		vehicle = mount;
		mount.passengers.add(this);
		setPos(mount.position);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	/**
	 * Puts the rider exactly at the vehicle's position; in Minecraft the vehicle places the rider
	 * at its own seat offset.
	 */
	public void rideTick() {
		setDeltaMovement(Vec3.ZERO);
		tick();
		if (vehicle != null) {
			setPos(vehicle.position);
		}
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null) {
			removalReason = reason;
			passengers.forEach(p -> p.vehicle = null);
			passengers.clear();
			stopRiding();
			invalidateCaps();
			level.removeEntity(this);
		}
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.put("Pos", doubles(position.x, position.y, position.z));
		tag.put("Motion", doubles(deltaMovement.x, deltaMovement.y, deltaMovement.z));
		ListTag rotation = new ListTag();
		rotation.add(FloatTag.valueOf(yRot));
		rotation.add(FloatTag.valueOf(xRot));
		tag.put("Rotation", rotation);
		tag.putUUID("UUID", uuid);
		if (persistentData != null) {
			tag.put("ForgeData", persistentData.copy());
		}
		if (capabilities != null) {
			tag.put("ForgeCaps", capabilities.serializeNBT());
		}
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE);
		if (pos.size() == 3) {
			setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
		}
		ListTag motion = tag.getList("Motion", Tag.TAG_DOUBLE);
		if (motion.size() == 3) {
			setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
		}
		ListTag rotation = tag.getList("Rotation", Tag.TAG_FLOAT);
		setYRot(rotation.getFloat(0));
		setXRot(rotation.getFloat(1));
		if (tag.hasUUID("UUID")) {
			uuid = tag.getUUID("UUID");
		}
		if (tag.contains("ForgeData", Tag.TAG_COMPOUND)) {
			persistentData = tag.getCompound("ForgeData").copy();
		}
		if (capabilities != null && tag.contains("ForgeCaps", Tag.TAG_COMPOUND)) {
			capabilities.deserializeNBT(tag.getCompound("ForgeCaps"));
		}
		readAdditionalSaveData(tag);
	}

	private static ListTag doubles(double... values) {
		ListTag list = new ListTag();
		for (double value : values) {
			list.add(DoubleTag.valueOf(value));
		}
		return list;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + getX() + ", y=" + getY() + ", z=" + getZ() + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
