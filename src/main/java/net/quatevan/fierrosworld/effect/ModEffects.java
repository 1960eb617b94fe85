/*
 * Registers the mod's single mob effect through a deferred register under the "fierrosworld"
 * namespace. The effect exists only after register has attached that register to the mod event bus
 * and the effect registry has fired.
 */
package net.quatevan.fierrosworld.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "fierrosworld");

    /**
     * The supplier runs only when the registry is populated. It builds the effect as NEUTRAL with
     * the colour 0x8EFAF6. Before that point this holder has no value to get.
     */
    public static final RegistryObject<MobEffect> CULTIVATION_BOOST_EFFECT = MOB_EFFECTS.register("cultivation_boost",
            () -> new CultivationBoostEffect(MobEffectCategory.NEUTRAL, 0x8EFAF6));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
