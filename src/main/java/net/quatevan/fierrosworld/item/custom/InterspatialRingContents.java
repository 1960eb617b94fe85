/*
 * Holds an ordered list of item stacks together with a cached total weight, where each item weighs
 * one over its max stack size, and serializes that list for saves and the network. The immutable
 * value is only read and compared. Changes go through Mutable, which copies the list, inserts at
 * or removes from the front and keeps the weight in step. toImmutable then builds a new value
 * whose constructor recomputes the weight. Mutable turns away items that refuse to fit inside
 * container items and trims each insert so the weight stays at or below 10.
 */
package net.quatevan.fierrosworld.item.custom;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.math.Fraction;

/**
 * What an interspatial ring holds. Each item weighs 1/its max stack size, and the ring holds ten
 * times a bundle's weight: 640 items of a 64-stack item. The stack inserted last comes out first.
 */
public final class InterspatialRingContents {
    public static final InterspatialRingContents EMPTY = new InterspatialRingContents(List.of());
    /**
     * Both codecs carry only the stack list; weight is never stored and is recomputed by the
     * constructor on decode.
     */
    public static final Codec<InterspatialRingContents> CODEC = ItemStack.CODEC.listOf().xmap(InterspatialRingContents::new, contents -> contents.items);
    public static final StreamCodec<RegistryFriendlyByteBuf, InterspatialRingContents> STREAM_CODEC =
            ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()).map(InterspatialRingContents::new, contents -> contents.items);
    /**
     * Ten whole units: for example 160 ender pearls at max stack 16, or 10 unstackable swords.
     */
    private static final Fraction MAX_WEIGHT = Fraction.getFraction(10, 1);

    final List<ItemStack> items;
    final Fraction weight;

    InterspatialRingContents(List<ItemStack> items) {
        this.items = items;
        this.weight = computeWeight(items);
    }

    private static Fraction computeWeight(List<ItemStack> items) {
        Fraction total = Fraction.ZERO;
        for (ItemStack stack : items) {
            // For example, a 32-count stack of a 64-stack item adds 1/64 × 32 = 1/2.
            total = total.add(getWeight(stack).multiplyBy(Fraction.getFraction(stack.getCount(), 1)));
        }
        return total;
    }

    static Fraction getWeight(ItemStack stack) {
        // Fraction keeps this exact, with 1/64 for a stone, 1/16 for a pearl and 1 for an
        // unstackable item, so repeated adds and removes don't drift.
        return Fraction.getFraction(1, stack.getMaxStackSize());
    }

    /**
     * The stacks are handed out as held, not copied; itemsCopy gives stacks a caller may change.
     */
    public Iterable<ItemStack> items() {
        return items;
    }

    public Iterable<ItemStack> itemsCopy() {
        return items.stream().map(ItemStack::copy).toList();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Fraction weight() {
        return weight;
    }

    @Override
    public boolean equals(Object other) {
        // Order matters, so the same stacks in a different order are unequal; weight is compared
        // first as a cheap early exit, then each pair by item, count and components.
        return other instanceof InterspatialRingContents contents && weight.equals(contents.weight)
                && items.size() == contents.items.size()
                && java.util.stream.IntStream.range(0, items.size()).allMatch(i -> ItemStack.matches(items.get(i), contents.items.get(i)));
    }

    @Override
    public int hashCode() {
        // Uses only weight and size, so equal values always hash alike.
        return weight.hashCode() * 31 + items.size();
    }

    public static class Mutable {
        private final List<ItemStack> items;
        private Fraction weight;

        public Mutable(InterspatialRingContents contents) {
            // The list is copied so edits never reach the source value; the stacks inside are
            // shared but never changed in place, because tryInsert replaces a merged stack with a
            // copy and removeOne returns a copy.
            this.items = new ArrayList<>(contents.items);
            this.weight = contents.weight;
        }

        /**
         * Matches on same item and same components, whatever the counts; returns -1 when no stack
         * matches.
         */
        private int findStackIndex(ItemStack stack) {
            for (int i = 0; i < items.size(); i++) {
                if (ItemStack.isSameItemSameComponents(items.get(i), stack)) {
                    return i;
                }
            }
            return -1;
        }

        private int getMaxAmountToAdd(ItemStack stack) {
            Fraction room = MAX_WEIGHT.subtract(weight);
            // intValue truncates: with 9.9 used, 0.1 of room divided by 1/64 per stone is 6.4, so
            // 6 fit; Math.max turns an overfull ring's negative room into 0.
            return Math.max(room.divideBy(getWeight(stack)).intValue(), 0);
        }

        /**
         * Takes as much of the stack as fits, merging it into a stack of the same item, and returns
         * the count taken. The stack it went into moves to the front, to come out first.
         */
        public int tryInsert(ItemStack stack) {
            // Turned away before any weight change, so a rejected stack leaves the ring untouched.
            if (stack.isEmpty() || !stack.getItem().canFitInsideContainerItems()) {
                return 0;
            }
            int amount = Math.min(stack.getCount(), getMaxAmountToAdd(stack));
            if (amount == 0) {
                return 0;
            }
            // Weight rises by exactly the amount taken, before the list changes.
            weight = weight.add(getWeight(stack).multiplyBy(Fraction.getFraction(amount, 1)));
            int index = findStackIndex(stack);
            if (index != -1) {
                // The old entry is removed and a copy with the summed count goes to index 0.
                // Entries are not capped at the max stack size, so merging 60 stone into 60 gives
                // one 120-count entry.
                ItemStack existing = items.remove(index);
                items.add(0, existing.copyWithCount(existing.getCount() + amount));
                stack.shrink(amount);
            } else {
                // split takes the amount off the caller's stack and returns it as a new stack, so
                // in both branches the caller's stack shrinks by the amount.
                items.add(0, stack.split(amount));
            }
            return amount;
        }

        public int tryTransfer(Slot slot, Player player) {
            ItemStack stack = slot.getItem();
            // Asks the slot for no more than the ring has room for; safeTake may return less, or
            // an empty stack when the player may not pick up from the slot, and tryInsert then
            // returns 0.
            int amount = getMaxAmountToAdd(stack);
            return tryInsert(slot.safeTake(stack.getCount(), amount, player));
        }

        /**
         * Takes out the stack inserted last, or returns null when the ring is empty.
         */
        public ItemStack removeOne() {
            if (items.isEmpty()) {
                return null;
            }
            // Index 0 is where tryInsert puts every new or merged stack, so the last one inserted
            // comes out first.
            ItemStack stack = items.remove(0).copy();
            // Frees the whole entry's weight; for example, a 16-pearl entry frees 16 × 1/16 = 1.
            weight = weight.subtract(getWeight(stack).multiplyBy(Fraction.getFraction(stack.getCount(), 1)));
            return stack;
        }

        public InterspatialRingContents toImmutable() {
            // List.copyOf gives an unmodifiable list, and the constructor computes the weight
            // again from the stacks.
            return new InterspatialRingContents(List.copyOf(items));
        }
    }
}
