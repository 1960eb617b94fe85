/*
 * Declares every custom entity type of the mod in one deferred register under the "fierrosworld"
 * namespace. Each type gets a spawn category and a collision box of width then height in blocks.
 * Each builder lambda runs only when Forge fires the entity type registry. The RegistryObject
 * fields therefore hold nothing until register has been called with the mod event bus and
 * registration has taken place. The name passed to build repeats the registry name each time, so
 * renaming an entry means changing both strings.
 */
package net.quatevan.fierrosworld.entity;

import net.quatevan.fierrosworld.block.entity.CultivationScrollEntity;
import net.quatevan.fierrosworld.entity.custom.BlueArmedApeEntity;
import net.quatevan.fierrosworld.entity.custom.DragonBodyEntity;
import net.quatevan.fierrosworld.entity.custom.DragonHeadEntity;
import net.quatevan.fierrosworld.entity.custom.GiantBlueArmedApeEntity;
import net.quatevan.fierrosworld.entity.custom.HornedSheepEntity;
import net.quatevan.fierrosworld.entity.custom.MerchantEntity;
import net.quatevan.fierrosworld.entity.custom.ScarletGhostEntity;
import net.quatevan.fierrosworld.entity.custom.SonicBoomEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * All entries below are added while the class initialises. That happens before register runs,
     * because calling that static method loads the class first, so every type is queued before the
     * register is attached to the bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fierrosworld");

    /**
     * The scroll uses the MISC category with a 0.5 by 0.5 block box, the smallest box in this
     * list.
     */
    public static final RegistryObject<EntityType<CultivationScrollEntity>> SCROLL_ENTITY =
            ENTITY_TYPES.register("scroll_entity",
                    () -> EntityType.Builder.of(CultivationScrollEntity::new, MobCategory.MISC)
                            .sized(0.5f, 0.5f)
                            .build("scroll_entity"));

    /**
     * The head and the body below share the same 1 by 1 block box and the MISC category.
     */
    public static final RegistryObject<EntityType<DragonHeadEntity>> DRAGON_HEAD =
            ENTITY_TYPES.register("dragon_head",
                    () -> EntityType.Builder.of(DragonHeadEntity::new, MobCategory.MISC)
                            .sized(1f, 1f)
                            .build("dragon_head"));

    public static final RegistryObject<EntityType<DragonBodyEntity>> DRAGON_BODY =
            ENTITY_TYPES.register("dragon_body",
                    () -> EntityType.Builder.of(DragonBodyEntity::new, MobCategory.MISC)
                            .sized(1f, 1f)
                            .build("dragon_body"));

    /**
     * The sonic boom has a 2 by 2 block box, the largest among the MISC types here.
     */
    public static final RegistryObject<EntityType<SonicBoomEntity>> SONIC_BOOM_ENTITY =
            ENTITY_TYPES.register("sonic_boom_entity",
                    () -> EntityType.Builder.of(SonicBoomEntity::new, MobCategory.MISC)
                            .sized(2f, 2f)
                            .build("sonic_boom_entity"));

    /**
     * The merchant box is 0.6 wide and 2 tall, close to a standing player's footprint, under MISC
     * rather than CREATURE.
     */
    public static final RegistryObject<EntityType<MerchantEntity>> MERCHANT =
            ENTITY_TYPES.register("merchant",
                    () -> EntityType.Builder.of(MerchantEntity::new, MobCategory.MISC)
                            .sized(0.6f, 2f)
                            .build("merchant"));

    /**
     * The horned sheep is a CREATURE whose box is 1.9 wide and 2 tall. The client model draws it
     * at double scale, and that scale does not change this box.
     */
    public static final RegistryObject<EntityType<HornedSheepEntity>> HORNED_SHEEP =
            ENTITY_TYPES.register("horned_sheep",
                    () -> EntityType.Builder.of(HornedSheepEntity::new, MobCategory.CREATURE)
                            .sized(1.9f, 2f)
                            .build("horned_sheep"));

    /**
     * The regular ape box is 1.6 wide and 3.8 tall.
     */
    public static final RegistryObject<EntityType<BlueArmedApeEntity>> BLUE_ARMED_APE =
            ENTITY_TYPES.register("blue_armed_ape",
                    () -> EntityType.Builder.of(BlueArmedApeEntity::new, MobCategory.CREATURE)
                            .sized(1.6f, 3.8f)
                            .build("blue_armed_ape"));

    /**
     * The giant ape box is 3.0 wide and 7.2 tall. Both tracking calls set the range to 2048, while
     * every other type here keeps the builder default. Clients therefore keep receiving updates
     * for this entity from much farther away.
     */
    public static final RegistryObject<EntityType<GiantBlueArmedApeEntity>> GIANT_BLUE_ARMED_APE =
            ENTITY_TYPES.register("giant_blue_armed_ape",
                    () -> EntityType.Builder.of(GiantBlueArmedApeEntity::new, MobCategory.CREATURE)
                            .sized(3.0f, 7.2f)
                            .setTrackingRange(2048)
                            .clientTrackingRange(2048)
                            .build("giant_blue_armed_ape"));

    public static final RegistryObject<EntityType<ScarletGhostEntity>> SCARLET_GHOST =
            ENTITY_TYPES.register("scarlet_ghost",
                    () -> EntityType.Builder.of(ScarletGhostEntity::new, MobCategory.CREATURE)
                            .sized(0.6f, 1f)
                            .build("scarlet_ghost"));

    /**
     * Must be called with the mod event bus before the entity registry fires. Without it none of
     * the types above are created, and the renderers and spawns that use them have nothing to
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
