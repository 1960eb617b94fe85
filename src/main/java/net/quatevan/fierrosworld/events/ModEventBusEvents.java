/*
 * Mod-bus handlers, loaded on both client and server, that set up networking and give the mod's
 * living entity types their attribute sets and spawn placement rules. Each handler answers a
 * loading event and only registers data for later use.
 */
package net.quatevan.fierrosworld.events;

import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.entity.custom.BlueArmedApeEntity;
import net.quatevan.fierrosworld.entity.custom.DragonHeadEntity;
import net.quatevan.fierrosworld.entity.custom.GiantBlueArmedApeEntity;
import net.quatevan.fierrosworld.entity.custom.HornedSheepEntity;
import net.quatevan.fierrosworld.entity.custom.MerchantEntity;
import net.quatevan.fierrosworld.entity.custom.ScarletGhostEntity;
import net.quatevan.fierrosworld.entity.player.BeastWither;
import net.quatevan.fierrosworld.entity.player.ModPlayer;
import net.quatevan.fierrosworld.entity.player.ModPlayerEntities;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "fierrosworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    /**
     * enqueueWork holds packet registration until the parallel setup phase is over and then runs
     * it on the main thread, because common setup handlers may run off that thread.
     */
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> PacketHandler.register());
    }
    /**
     * Each listed entity type gets the attribute set built by a createAttributes method. A living
     * entity type with no entry here has no attributes for the game to create it with.
     */
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        event.put(ModPlayerEntities.MOD_PLAYER.get(), ModPlayer.createAttributes().build());
        event.put(ModPlayerEntities.BEAST_WITHER.get(), BeastWither.createAttributes().build());
        event.put(ModEntities.MERCHANT.get(), MerchantEntity.createAttributes().build());
        event.put(ModEntities.SCARLET_GHOST.get(), ScarletGhostEntity.createAttributes().build());
        event.put(ModEntities.HORNED_SHEEP.get(), HornedSheepEntity.createAttributes().build());
        event.put(ModEntities.BLUE_ARMED_APE.get(), BlueArmedApeEntity.createAttributes().build());
        event.put(ModEntities.GIANT_BLUE_ARMED_APE.get(), GiantBlueArmedApeEntity.createAttributes().build());
        event.put(ModEntities.DRAGON_HEAD.get(), DragonHeadEntity.createAttributes().build());
        event.put(ModEntities.DRAGON_BODY.get(), DragonHeadEntity.createAttributes().build());
    }
    /**
     * REPLACE drops any earlier placement rule for the sheep and ape, so
     * Animal.checkAnimalSpawnRules alone decides for them. AND keeps any earlier rule for the
     * scarlet ghost and also requires canSpawnScarletGhost. ON_GROUND needs solid ground, and the
     * heightmap picks the surface used for spawn height: WORLD_SURFACE counts any non-air block,
     * while MOTION_BLOCKING_NO_LEAVES ignores leaves.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(ModEntities.HORNED_SHEEP.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE,
                Animal::checkAnimalSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.BLUE_ARMED_APE.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE,
                Animal::checkAnimalSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.SCARLET_GHOST.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ScarletGhostEntity::canSpawnScarletGhost,
                SpawnPlacementRegisterEvent.Operation.AND);
    }
}
