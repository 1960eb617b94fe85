/*
 * Registers a point-of-interest type and a merchant villager profession under fierrosworld. A
 * villager takes the profession by claiming a NIGHTMARE_DEMON_POT block as its job site. Both
 * deferred registers must be attached by register before either object can be read.
 */
package net.quatevan.fierrosworld.entity.villager;

import com.google.common.collect.ImmutableSet;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "fierrosworld");

    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "fierrosworld");

    /**
     * Every block state of the pot counts, so its properties don't matter. The two 1s allow one
     * villager per pot and a valid range of 1.
     */
    public static final RegistryObject<PoiType> MERCHANT_POI = POI_TYPES.register("merchant_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.NIGHTMARE_DEMON_POT.get().getStateDefinition().getPossibleStates()), 1, 1));

    /**
     * Both predicates compare against the registered POI, so the job site and the acquirable job
     * site are the same pot. The empty sets mean no requested items and no secondary blocks, and
     * working plays the armorer sound.
     */
    public static final RegistryObject<VillagerProfession> MERCHANT = VILLAGER_PROFESSIONS.register("merchant",
            () -> new VillagerProfession("merchant",
                    holder -> holder.value() == MERCHANT_POI.get(), holder -> holder.value() == MERCHANT_POI.get(), ImmutableSet.of(), ImmutableSet.of(),
        SoundEvents.VILLAGER_WORK_ARMORER));

    public static void register(IEventBus eventBus) {
        // The profession's predicates look up MERCHANT_POI only when they are evaluated, not when
        // this runs.
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
