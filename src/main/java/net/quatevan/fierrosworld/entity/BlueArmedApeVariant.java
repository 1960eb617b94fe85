/*
 * Lists the three ape colour variants, each with a numeric id, and turns a stored id back into its
 * variant.
 */
package net.quatevan.fierrosworld.entity;

import java.util.Arrays;
import java.util.Comparator;

public enum BlueArmedApeVariant {
    GRAY(0),
    BROWN(1),
    DARK_BLUE(2);

    private final int id;
    /**
     * Sorting by id makes each array index equal its variant's id. This holds because the ids are
     * 0, 1 and 2 with no gaps.
     */
    private static final BlueArmedApeVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(BlueArmedApeVariant::getId)).toArray(BlueArmedApeVariant[]::new);

    BlueArmedApeVariant(final int pId) {
        this.id = pId;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Wraps the id with modulo, so an id of 4 gives BROWN (4 % 3 = 1). A negative id leaves a
     * negative remainder, and the array access throws.
     */
    public static BlueArmedApeVariant byId(int pId) {
        return BY_ID[pId % BY_ID.length];
    }
}
