/*
 * Checks the abyss dimension that the joined server holds: its dimension type is 256 blocks tall,
 * it starts dry and is raining fully after one server tick, and the client effects registered for
 * its type are AbyssEffects. Those effects hand back the given fog colour unchanged, null and a
 * brightness of 0 included, and report fog at arbitrary coordinates.
 */
package net.quatevan.fierrosworld.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.quatevan.fierrosworld.Host;
import net.quatevan.fierrosworld.worldgen.dimensions.AbyssEffects;
import net.quatevan.fierrosworld.worldgen.dimensions.ModDimensions;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class AbyssTest {
    @Test
    void theServerHasTheAbyssWhereItAlwaysRainsAndFogsOver() {
        ServerLevel abyss = Host.join().server.getLevel(ModDimensions.ABYSS_LEVEL_KEY);
        assertEquals(256, abyss.dimensionType().height());
        // The argument is the partial tick. A rain level of 0 here and 1 after a single Host.tick
        // shows the rain is set on the first tick, not at creation.
        assertEquals(0, abyss.getRainLevel(1));
        Host.tick(1);
        assertEquals(1, abyss.getRainLevel(1));

        DimensionSpecialEffects effects = DimensionSpecialEffects.forType(abyss.dimensionType());
        assertInstanceOf(AbyssEffects.class, effects);
        assertEquals(Vec3.ZERO, effects.getBrightnessDependentFogColor(null, 1));
        assertEquals(new Vec3(0.5, 0.2, 0.1), effects.getBrightnessDependentFogColor(new Vec3(0.5, 0.2, 0.1), 0));
        assertTrue(effects.isFoggyAt(12345, -678));
    }
}
