/*
 * Declares five simple particle types in a deferred register under the fierrosworld namespace.
 * Each RegistryObject is filled only after the register has run its registration on the event bus
 * it was given, so calling get on one earlier fails.
 */
package net.quatevan.fierrosworld.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's particle types. Their providers are registered on the client in ModClientEvents.
 */
public class ModParticles {
    /**
     * The namespace prefixes every name below, so the first entry becomes
     * fierrosworld:water_ripple.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "fierrosworld");

    /**
     * The true argument lets these particles bypass the client's distance cutoff and its reduced
     * particle setting, so they are always spawned when requested.
     */
    public static final RegistryObject<SimpleParticleType> WATER_RIPPLE =
            PARTICLE_TYPES.register("water_ripple", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> MOD_WATER_SPLASH =
            PARTICLE_TYPES.register("mod_water_splash", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SMALL_WITHER_SMOKE =
            PARTICLE_TYPES.register("small_wither_smoke", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> LARGE_WITHER_SMOKE =
            PARTICLE_TYPES.register("large_wither_smoke", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> EXPLOSION_1 =
            PARTICLE_TYPES.register("explosion_1", () -> new SimpleParticleType(true));

    /**
     * Must be called with the mod event bus, or none of these particle types get registered.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
