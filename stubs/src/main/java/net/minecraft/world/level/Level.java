// Stand-in for Minecraft's Level: plain, only what this mod calls; it keeps blocks and entities and answers by bounding box.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public final RandomSource random = RandomSource.create();
	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final DimensionType dimensionType;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	private float rainLevel;
	protected long gameTime;

	protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, boolean isClientSide) {
		this.dimension = dimension;
		this.dimensionType = dimensionType;
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	// A single-player world has no spawn protection; only the world border limits a player.
	public boolean mayInteract(Player player, BlockPos pos) {
		return Math.abs(pos.getX()) < 29999984 && Math.abs(pos.getZ()) < 29999984;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public DimensionType dimensionType() {
		return dimensionType;
	}

	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	public long getGameTime() {
		return gameTime;
	}

	/**
	 * Day time follows game time or the dimension's fixed time, whereas Minecraft keeps a separate
	 * day time.
	 */
	public long getDayTime() {
		return dimensionType.fixedTime().orElse(gameTime);
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public <T> HolderGetter<T> holderLookup(ResourceKey<? extends Registry<? extends T>> registry) {
		return BuiltInRegistries.byKey(registry);
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}

	/**
	 * The flags are ignored and nothing notifies neighbours, and the result is always true, unlike
	 * Minecraft.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (state.isAir()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	public int getMinBuildHeight() {
		return dimensionType.minY();
	}

	public int getMaxBuildHeight() {
		return dimensionType.minY() + dimensionType.height();
	}

	/**
	 * The heightmap type is ignored; every type scans for the highest block that blocks motion.
	 */
	public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
		for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) {
			if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).blocksMotion()) {
				return new BlockPos(pos.getX(), y + 1, pos.getZ());
			}
		}
		return new BlockPos(pos.getX(), getMinBuildHeight(), pos.getZ());
	}

	public boolean canSeeSky(BlockPos pos) {
		return getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos).getY() <= pos.getY();
	}

	@Override
	public int getRawBrightness(BlockPos pos, int skyDarkening) {
		// Block light is ignored, so a covered position gives 0 here.
		return canSeeSky(pos) && dimensionType.hasSkylight() ? Math.max(0, 15 - skyDarkening) : 0;
	}

	public int getSkyDarken() {
		// Darkening steps between 0 and 11 and rain is ignored, where Minecraft changes it
		// smoothly with sun angle and weather.
		long time = getDayTime() % 24000L;
		return time > 13000L && time < 23000L ? 11 : 0;
	}

	public float getRainLevel(float partialTick) {
		return rainLevel;
	}

	public void setRainLevel(float rainLevel) {
		this.rainLevel = Mth.clamp(rainLevel, 0.0F, 1.0F);
	}

	public boolean addFreshEntity(Entity entity) {
		// Adds nothing and returns false, unlike Minecraft, which adds the entity on the server
		// side.
		return false;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, entity -> true);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return explode(source, Explosion.getDefaultDamageSource(this, source), null, x, y, z, radius, false, interaction, null, null, null);
	}

	public Explosion explode(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z, float radius,
							 boolean fire, ExplosionInteraction interaction, ParticleOptions smallParticle, ParticleOptions largeParticle, Holder<SoundEvent> sound) {
		// No blocks break and no entities are hurt here, unlike Minecraft.
		return new Explosion(this, source, damageSource, x, y, z, radius, smallParticle, largeParticle, sound);
	}

	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom();
		Vec3 step = context.getTo().subtract(from);
		// Samples about 20 points per block along the ray, testing whole blocks only. The hit face
		// is always UP, and the block and fluid modes are ignored.
		int steps = (int) Math.ceil(step.length() * 20);
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.add(step.scale((double) i / Math.max(steps, 1)));
			BlockPos pos = BlockPos.containing(point);
			if (getBlockState(pos).blocksMotion()) {
				return new BlockHitResult(point, Direction.UP, pos, false);
			}
		}
		return BlockHitResult.miss(context.getTo(), Direction.UP, BlockPos.containing(context.getTo()));
	}

	public double clipMovement(AABB box, int axis, double offset) {
		if (offset == 0) {
			return 0;
		}
		AABB swept = box.expandTowards(axis == 0 ? offset : 0, axis == 1 ? offset : 0, axis == 2 ? offset : 0);
		for (int x = Mth.floor(swept.minX); x < Math.ceil(swept.maxX); x++) {
			for (int y = Mth.floor(swept.minY); y < Math.ceil(swept.maxY); y++) {
				for (int z = Mth.floor(swept.minZ); z < Math.ceil(swept.maxZ); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					AABB block = new AABB(pos);
					if (!getBlockState(pos).blocksMotion() || !block.intersects(swept)) {
						continue;
					}
					double min = axis == 0 ? block.minX : axis == 1 ? block.minY : block.minZ;
					double max = axis == 0 ? block.maxX : axis == 1 ? block.maxY : block.maxZ;
					double boxMin = axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ;
					double boxMax = axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ;
					if (offset > 0 && boxMax <= min) {
						offset = Math.min(offset, min - boxMax);
					} else if (offset < 0 && boxMin >= max) {
						offset = Math.max(offset, max - boxMin);
					}
				}
			}
		}
		return offset;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}
}
