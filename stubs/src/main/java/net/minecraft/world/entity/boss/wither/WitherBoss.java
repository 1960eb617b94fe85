// Stand-in for Minecraft's WitherBoss: plain, only what this mod calls.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class WitherBoss extends Monster {
	public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
		super(type, level);
	}

	@Override
	protected void dropCustomDeathLoot(DamageSource source, boolean recentlyHit) {
		// Minecraft also extends the dropped star's lifetime; this stub does not.
		spawnAtLocation(new ItemStack(Items.NETHER_STAR));
	}
}
