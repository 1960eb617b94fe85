package net.quatevan.fierrosworld;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.quatevan.fierrosworld.effect.ModEffects;
import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.entity.player.ModPlayerEntities;
import net.quatevan.fierrosworld.entity.villager.ModVillagers;
import net.quatevan.fierrosworld.item.ModCreativeModTabs;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.particle.ModParticles;
import net.quatevan.fierrosworld.potion.ModPotions;
import net.quatevan.fierrosworld.sound.ModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point. The loader constructs it with the mod event bus, and every deferred
 * register is attached to that bus here, before any registry event fires.
 */
@Mod("fierrosworld")
public class FierrosWorld {
    /**
     * Each call only attaches a deferred register to the bus. Entries are created later, when the
     * registry events fire, so the order of these calls does not decide registration order.
     */
    public FierrosWorld(IEventBus modEventBus) {
        ModCreativeModTabs.register(modEventBus);
        ModItems.register(modEventBus);
        // Loading ModBlocks adds its block items to ModItems.ITEMS after ModItems has attached to
        // the bus. That works because both happen before any registry event fires.
        ModBlocks.register(modEventBus);
        ModDataComponentTypes.register(modEventBus);
        ModEffects.register(modEventBus);
        ModPotions.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);
        ModPlayerEntities.register(modEventBus);
        ModVillagers.register(modEventBus);
        ModParticles.register(modEventBus);
    }
}
