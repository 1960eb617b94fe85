// Stand-in for Minecraft's PotionItem: plain, only what this mod's brewed potion needs; drunk over 32 ticks, it gives its potion's effects.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
	public PotionItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(player.getItemInHand(hand));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
		if (contents != null && !level.isClientSide()) {
			contents.potion().ifPresent(potion -> potion.value().getEffects().forEach(effect -> entity.addEffect(new MobEffectInstance(effect))));
		}
		// Shrinks the stack even for creative players and gives back no glass bottle, unlike
		// Minecraft.
		stack.shrink(1);
		return stack;
	}

	@Override
	public int getUseDuration(ItemStack stack) {
		return 32;
	}
}
