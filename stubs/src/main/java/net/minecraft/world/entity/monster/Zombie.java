// Stand-in for Minecraft's Zombie: plain, only what this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	@Override
	protected void dropCustomDeathLoot(DamageSource source, boolean recentlyHit) {
		// Minecraft drops rotten flesh via loot table, not here.
		spawnAtLocation(new ItemStack(Items.ROTTEN_FLESH));
	}
}
