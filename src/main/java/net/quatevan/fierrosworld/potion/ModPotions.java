/*
 * Registers a single potion under the "fierrosworld" namespace that gives the cultivation boost
 * effect for 1200 ticks, one minute at 20 ticks per second. Nothing is registered until register
 * is called with the mod event bus.
 */
package net.quatevan.fierrosworld.potion;

import net.quatevan.fierrosworld.effect.ModEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "fierrosworld");
    public static final RegistryObject<Potion> CULTIVATION_BOOST_POTION = POTIONS.register("cultivation_boost_potion",
            () -> new Potion("cultivation_boost_potion", new MobEffectInstance(ModEffects.CULTIVATION_BOOST_EFFECT.getHolder().get(), 1200)));

    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
