/*
 * Registers a wood type named fierrosworld:abyss when the class loads, reusing oak's block set
 * sounds and behaviour.
 */
package net.quatevan.fierrosworld.util;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {
    public static final WoodType ABYSS = WoodType.register(new WoodType("fierrosworld:abyss", BlockSetType.OAK));
}
