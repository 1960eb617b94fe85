/*
 * Starts a single-player world through Host, then checks that the mod loaded and that its
 * registered objects, block items, entity renderers and attributes all resolve. One test does
 * every check in turn: it joins first, so a running world and a client level exist, then walks the
 * entries of each deferred register.
 */
package net.quatevan.fierrosworld;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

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
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theHostLoadsTheModAndEveryRegisteredObjectResolves() {
        // Joining must come first, because the entity loop below creates entities in
        // Minecraft.getInstance().level, which exists only once a world is running.
        Host.join();
        // The mod's main class is expected as the first loaded mod, at index 0 of the loader's
        // list.
        assertInstanceOf(FierrosWorld.class, ModLoader.getMods().get(0));
        for (DeferredRegister<?> register : List.of(ModCreativeModTabs.CREATIVE_MODE_TABS, ModItems.ITEMS, ModBlocks.BLOCKS,
                ModDataComponentTypes.DATA_COMPONENT_TYPES, ModEffects.MOB_EFFECTS, ModPotions.POTIONS, ModSounds.SOUND_EVENTS,
                ModEntities.ENTITY_TYPES, ModPlayerEntities.PLAYER_TYPES, ModVillagers.POI_TYPES, ModVillagers.VILLAGER_PROFESSIONS,
                ModParticles.PARTICLE_TYPES)) {
            // The entry's id is the assertion message, so a failure names the object that did not
            // resolve.
            register.getEntries().forEach(object -> assertNotNull(object.get(), object.getId().toString()));
        }
        for (RegistryObject<?> block : ModBlocks.BLOCKS.getEntries()) {
            // Sign blocks are left out of this check. Every other block must turn into a BlockItem
            // whose getBlock returns that same block instance; a block whose item is not a
            // BlockItem fails the cast with a ClassCastException.
            if (!block.getId().getPath().contains("sign")) {
                assertSame(block.get(), ((BlockItem) ((net.minecraft.world.level.block.Block) block.get()).asItem()).getBlock());
            }
        }
        // Common setup registered the packets, and every type has a renderer; living types have attributes.
        for (DeferredRegister<?> types : List.of(ModEntities.ENTITY_TYPES, ModPlayerEntities.PLAYER_TYPES)) {
            for (RegistryObject<?> type : types.getEntries()) {
                // Each entity is created in the client level, and the renderer is looked up on the
                // client's own render dispatcher.
                var entity = ((net.minecraft.world.entity.EntityType<?>) type.get()).create(Minecraft.getInstance().level);
                assertNotNull(Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity), type.getId().toString());
                // Only living entities carry attributes, and for them MAX_HEALTH must be present.
                if (entity instanceof LivingEntity living) {
                    assertNotNull(living.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH));
                }
            }
        }
    }
}
