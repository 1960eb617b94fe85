/*
 * Queues two creature-category entity types, modplayer and beast_wither, in one deferred register
 * under the fierrosworld namespace. Each is built from its class constructor, and neither exists
 * until register attaches the register to an event bus.
 */
package net.quatevan.fierrosworld.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPlayerEntities {
    public static final DeferredRegister<EntityType<?>> PLAYER_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fierrosworld");

    public static final RegistryObject<EntityType<ModPlayer>> MOD_PLAYER = PLAYER_TYPES.register("modplayer",
            () -> EntityType.Builder.of(ModPlayer::new, MobCategory.CREATURE)
                    .sized(1f, 1f).build("modplayer"));

    public static final RegistryObject<EntityType<BeastWither>> BEAST_WITHER = PLAYER_TYPES.register("beast_wither",
            () -> EntityType.Builder.of(BeastWither::new, MobCategory.CREATURE)
                    .sized(0.1f, 0.1f).build("beast_wither"));

    /**
     * Call this once with the mod event bus during setup. Reading MOD_PLAYER or BEAST_WITHER
     * before registration has run fails.
     */
    public static void register(IEventBus eventBus) {
        PLAYER_TYPES.register(eventBus);
    }
}
