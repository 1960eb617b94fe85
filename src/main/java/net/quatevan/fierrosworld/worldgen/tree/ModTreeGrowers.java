/*
 * A sapling with this grower always grows the DARK_KEY feature, having no 2x2 mega tree or
 * flowering variant.
 */
package net.quatevan.fierrosworld.worldgen.tree;

import java.util.Optional;

import net.quatevan.fierrosworld.worldgen.ModConfiguredFeatures;
import net.minecraft.world.level.block.grower.TreeGrower;

public class ModTreeGrowers {
    public static final TreeGrower DARK = new TreeGrower("fierrosworld:dark",Optional.empty(), Optional.of(ModConfiguredFeatures.DARK_KEY), Optional.empty());
}
