// Stand-in for Minecraft's Display: plain, only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Display extends Entity {
	private CompoundTag brightness;

	protected Display(EntityType<?> type, Level level) {
		super(type, level);
		this.noPhysics = true;
	}

	/**
	 * Defines no synced data, unlike the real Display, which syncs its transform, brightness and
	 * other render settings.
	 */
	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("brightness")) {
			brightness = tag.getCompound("brightness");
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		if (brightness != null) {
			tag.put("brightness", brightness);
		}
	}

	public static class BlockDisplay extends Display {
		private BlockState blockState = Blocks.AIR.defaultBlockState();

		public BlockDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		public BlockState getBlockState() {
			return blockState;
		}

		@Override
		protected void readAdditionalSaveData(CompoundTag tag) {
			super.readAdditionalSaveData(tag);
			blockState = NbtUtils.readBlockState(level().holderLookup(Registries.BLOCK), tag.getCompound("block_state"));
		}

		@Override
		protected void addAdditionalSaveData(CompoundTag tag) {
			super.addAdditionalSaveData(tag);
			tag.put("block_state", NbtUtils.writeBlockState(blockState));
		}
	}
}
