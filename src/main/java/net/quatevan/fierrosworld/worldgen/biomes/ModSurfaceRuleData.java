package net.quatevan.fierrosworld.worldgen.biomes;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class ModSurfaceRuleData {
    /**
     * Duskgrass tops the floor, dusksoil fills the surface layer under it, and duskstone is
     * everything else; the first rule that matches wins.
     */
    public static SurfaceRules.RuleSource abyss() {
        // Order matters: the duskstone rule has no condition, so moving it above the other two
        // would hide the grass and soil layers.
        return SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, makeStateRule(ModBlocks.DUSKGRASS.get())),
                SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, makeStateRule(ModBlocks.DUSKSOIL.get())),
                makeStateRule(ModBlocks.DUSKSTONE.get()));
    }

    /**
     * Places the block's default state, so any state properties keep their defaults.
     */
    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return SurfaceRules.state(block.defaultBlockState());
    }
}
