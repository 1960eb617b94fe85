/*
 * Holds the effects id that ModDimensions puts into the abyss dimension type.
 */
package net.quatevan.fierrosworld.worldgen.dimensions;

import net.minecraft.resources.ResourceLocation;

public class ModDimensionTypes {

    public static final ResourceLocation ABYSS_EFFECTS = ResourceLocation.fromNamespaceAndPath("minecraft", "the_abyss");

}
