/*
 * Client render effects for the abyss: NaN cloud height and SkyType.NONE draw no clouds or sky,
 * and fog covers every column.
 */
package net.quatevan.fierrosworld.worldgen.dimensions;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

public class AbyssEffects extends DimensionSpecialEffects {
    public AbyssEffects() {
        super(Float.NaN, false, SkyType.NONE, false, false);
    }

    @Override
    public Vec3 getBrightnessDependentFogColor(Vec3 pFogColor, float pBrightness) {
        // A null colour falls back to black; brightness is never applied.
        if (pFogColor == null) {
            return new Vec3(0, 0, 0);
        } else {
            return pFogColor;
        }
    }

    @Override
    public boolean isFoggyAt(int pX, int pZ) {
        return true;
    }
}
