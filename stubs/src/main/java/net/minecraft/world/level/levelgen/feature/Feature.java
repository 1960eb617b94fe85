// Stand-in for Minecraft's Feature: plain, only what this mod calls; a feature is known by its id, as world generation is not rebuilt.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public record Feature<FC>(String name) {
	public static final Feature<TreeConfiguration> TREE = new Feature<>("minecraft:tree");
}
