/*
 * Declares the mod's sound events through a deferred register and attaches that register to the
 * mod event bus in register.
 */
package net.quatevan.fierrosworld.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "fierrosworld");

    /**
     * These fields must stay below SOUND_EVENTS, because static fields initialise in order and the
     * helper would otherwise call a null register.
     */
    public static final RegistryObject<SoundEvent> DEMONIC_BREATH = registerSoundEvent("demonic_breath");
    public static final RegistryObject<SoundEvent> GRASS_STEP = registerSoundEvent("grass_step");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // Each id becomes fierrosworld:<name>, and a variable-range event lets the hearing
        // distance grow with volume instead of being fixed.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fierrosworld", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
