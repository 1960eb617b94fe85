package net.quatevan.fierrosworld.worldgen.noise;

import net.minecraft.world.level.levelgen.NoiseSettings;

public class ModNoiseSettings {
    /**
     * Matches the abyss dimension type: terrain from y 0, 256 blocks high.
     */
    public static final NoiseSettings ABYSS_NOISE_SETTINGS = NoiseSettings.create(0, 256, 1, 2);
}
