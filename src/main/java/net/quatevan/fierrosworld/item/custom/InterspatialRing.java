/*
 * Implements a bundle-like container item whose stored stacks live in a RING_CONTENTS data
 * component on the ring's ItemStack. Inventory right-clicks move items in or out one step at a
 * time: each handler copies the component into an InterspatialRingContents.Mutable, edits that
 * copy and writes toImmutable() back. Right-clicking in the world empties everything onto the
 * ground. The stored weight drives both the blue item bar and the tooltip fullness line. When the
 * ring's item entity is destroyed, its contents are spilled out first.
 */
package net.quatevan.fierrosworld.item.custom;

import java.util.List;

import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.apache.commons.lang3.math.Fraction;

public class InterspatialRing extends Item {
    /**
     * Packs red 0.4, green 0.4 and blue 1.0 into the int colour used for the item bar.
     */
    private static final int BAR_COLOR = Mth.color(0.4F, 0.4F, 1.0F);
    /**
     * Weight scale: the tooltip multiplies weight by 64, and the bar divides weight by 640/64 =
     * 10.
     */
    private static final int TOOLTIP_MAX_WEIGHT = 64;

    public InterspatialRing(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean overrideStackedOnOther(ItemStack pStack, Slot pSlot, ClickAction pAction, Player pPlayer) {
        // Runs when the ring is carried on the cursor and clicked onto a slot. Only a single ring
        // clicked with the right button (SECONDARY) is handled; other clicks return false and keep
        // vanilla behaviour.
        if (pStack.getCount() != 1 || pAction != ClickAction.SECONDARY) {
            return false;
        } else {
            InterspatialRingContents ringcontents = pStack.get(ModDataComponentTypes.RING_CONTENTS.get());
            // A ring stack without the component is treated like an ordinary item.
            if (ringcontents == null) {
                return false;
            } else {
                ItemStack itemstack = pSlot.getItem();
                InterspatialRingContents.Mutable mutableContents = new InterspatialRingContents.Mutable(ringcontents);
                if (itemstack.isEmpty()) {
                    this.playRemoveOneSound(pPlayer);
                    // Empty slot: one stack is taken out of the ring, and whatever safeInsert
                    // leaves over is offered back to the ring.
                    ItemStack removed = mutableContents.removeOne();
                    if (removed != null) {
                        ItemStack leftover = pSlot.safeInsert(removed);
                        mutableContents.tryInsert(leftover);
                    }
                } else if (itemstack.getItem().canFitInsideContainerItems()) {
                    int inserted = mutableContents.tryTransfer(pSlot, pPlayer);
                    if (inserted > 0) {
                        this.playInsertSound(pPlayer);
                    }
                }

                // The component is rewritten and true returned even when nothing moved, so the
                // click is always consumed here.
                pStack.set(ModDataComponentTypes.RING_CONTENTS.get(), mutableContents.toImmutable());
                return true;
            }
        }
    }

    @Override
    public boolean overrideOtherStackedOnMe(ItemStack pStack, ItemStack pOther, Slot pSlot, ClickAction pClickAction, Player pPlayer, SlotAccess pCarriedItemSlotAccess) {
        // Mirror case: the ring sits in the slot and the cursor stack is clicked onto it, which
        // also requires the slot to allow modification by this player.
        if (pStack.getCount() != 1) {
            return false;
        } else if (pClickAction == ClickAction.SECONDARY && pSlot.allowModification(pPlayer)) {
            InterspatialRingContents ringcontents = pStack.get(ModDataComponentTypes.RING_CONTENTS.get());
            if (ringcontents == null) {
                return false;
            } else {
                InterspatialRingContents.Mutable mutableContents = new InterspatialRingContents.Mutable(ringcontents);
                if (pOther.isEmpty()) {
                    // Empty cursor: one stored stack is taken out and placed on the cursor through
                    // the carried-item access.
                    ItemStack itemstack = mutableContents.removeOne();
                    if (itemstack != null) {
                        this.playRemoveOneSound(pPlayer);
                        pCarriedItemSlotAccess.set(itemstack);
                    }
                } else {
                    // Non-empty cursor: the carried stack is offered to the ring.
                    int inserted = mutableContents.tryInsert(pOther);
                    if (inserted > 0) {
                        this.playInsertSound(pPlayer);
                    }
                }

                pStack.set(ModDataComponentTypes.RING_CONTENTS.get(), mutableContents.toImmutable());
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.getItemInHand(pUsedHand);
        // An emptied ring returns success on the client and consume on the server; a ring that is
        // already empty or has no component returns fail.
        if (dropContents(itemstack, pPlayer)) {
            this.playDropContentsSound(pPlayer);
            pPlayer.awardStat(Stats.ITEM_USED.get(this));
            return InteractionResultHolder.sidedSuccess(itemstack, pLevel.isClientSide());
        } else {
            return InteractionResultHolder.fail(itemstack);
        }
    }

    @Override
    public boolean isBarVisible(ItemStack pStack) {
        InterspatialRingContents ringcontents = pStack.getOrDefault(ModDataComponentTypes.RING_CONTENTS.get(), InterspatialRingContents.EMPTY);
        return ringcontents.weight().compareTo(Fraction.ZERO) > 0;
    }

    @Override
    public int getBarWidth(ItemStack pStack) {
        InterspatialRingContents ringcontents = pStack.getOrDefault(ModDataComponentTypes.RING_CONTENTS.get(), InterspatialRingContents.EMPTY);
        Fraction fraction = ringcontents.weight().divideBy(Fraction.getFraction(640, TOOLTIP_MAX_WEIGHT));
        // Bar width runs from 1 to 13. Weight is divided by 10, scaled by 12 and truncated, so
        // weight 5 gives 1 + 6 = 7, and weight 10 or more caps at 13.
        return Math.min(1 + Mth.mulAndTruncate(fraction, 12), 13);
    }

    @Override
    public int getBarColor(ItemStack pStack) {
        return BAR_COLOR;
    }

    private static boolean dropContents(ItemStack pStack, Player pPlayer) {
        InterspatialRingContents ringcontents = pStack.get(ModDataComponentTypes.RING_CONTENTS.get());
        if (ringcontents != null && !ringcontents.isEmpty()) {
            // The component is cleared on both sides before dropping, but only the server spawns
            // drops, from copies of the stored stacks, so the client creates none of its own.
            pStack.set(ModDataComponentTypes.RING_CONTENTS.get(), InterspatialRingContents.EMPTY);
            if (pPlayer instanceof ServerPlayer) {
                ringcontents.itemsCopy().forEach((stack) -> {
                    pPlayer.drop(stack, true);
                });
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {

        InterspatialRingContents ringcontents = pStack.get(ModDataComponentTypes.RING_CONTENTS.get());
        if (ringcontents != null) {
            // Fullness is weight times 64, truncated, and shown against 640 with the vanilla
            // bundle line; weight 5 shows 320 of 640, matching a half-width bar.
            int fullness = Mth.mulAndTruncate(ringcontents.weight(), TOOLTIP_MAX_WEIGHT);
            pTooltipComponents.add(Component.translatable("item.minecraft.bundle.fullness", fullness, 640).withStyle(ChatFormatting.GRAY));

            for (ItemStack stack : ringcontents.items()) {
                // Each stored stack gets one aqua line of its display name and count, such as
                // "Stone x32".
                Component itemText = Component.literal(stack.getHoverName().getString() + " x" + stack.getCount()).withStyle(ChatFormatting.AQUA);

                pTooltipComponents.add(itemText);
            }
        }
        // This line is added even when the ring has no contents component.
        pTooltipComponents.add(Component.translatable("item.fierrosworld.ringtext"));
    }

    @Override
    public void onDestroyed(ItemEntity pItemEntity) {
        InterspatialRingContents ringcontents = pItemEntity.getItem().get(ModDataComponentTypes.RING_CONTENTS.get());
        if (ringcontents != null) {
            // Clearing first leaves the destroyed stack empty. The copies taken beforehand go to
            // the vanilla helper, which spawns them where the item entity was.
            pItemEntity.getItem().set(ModDataComponentTypes.RING_CONTENTS.get(), InterspatialRingContents.EMPTY);
            ItemUtils.onContainerDestroyed(pItemEntity, ringcontents.itemsCopy());
        }

    }

    private void playRemoveOneSound(Entity pEntity) {

    }

    private void playInsertSound(Entity pEntity) {

    }

    private void playDropContentsSound(Entity pEntity) {

    }
}
