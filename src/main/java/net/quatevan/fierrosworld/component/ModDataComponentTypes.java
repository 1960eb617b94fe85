/*
 * Registers item data component types under the "fierrosworld" namespace through a Forge
 * DeferredRegister. The three string components persist with Codec.STRING, while ring contents
 * also syncs over the network and caches its encoding. Each entry is queued by the private helper
 * when the class loads. register(IEventBus) must run during mod setup so the queue reaches the
 * registry, and the RegistryObject fields resolve only afterwards.
 */
package net.quatevan.fierrosworld.component;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.quatevan.fierrosworld.item.custom.InterspatialRingContents;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModDataComponentTypes {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "fierrosworld");

    public static final RegistryObject<DataComponentType<String>> NAME = register(
            "beast_name", builder -> builder.persistent(Codec.STRING)
    );

    public static final RegistryObject<DataComponentType<String>> RANK = register(
            "beast_rank", builder -> builder.persistent(Codec.STRING)
    );

    public static final RegistryObject<DataComponentType<String>> RATE = register(
            "beast_rate", builder -> builder.persistent(Codec.STRING)
    );

    public static final RegistryObject<DataComponentType<InterspatialRingContents>> RING_CONTENTS = register(
            "ring_contents", builder -> builder.persistent(InterspatialRingContents.CODEC)
                    .networkSynchronized(InterspatialRingContents.STREAM_CODEC).cacheEncoding()
    );

    private static <T> RegistryObject<DataComponentType<T>> register(String name, UnaryOperator<DataComponentType.Builder<T>> builderOperator) {
        // The builder is applied inside the supplier, so each component type is built only when
        // the registry fires, not when the field is initialized.
        return DATA_COMPONENT_TYPES.register(name, () -> builderOperator.apply(DataComponentType.builder()).build());
    }

    public static void register(IEventBus eventBus) {
        DATA_COMPONENT_TYPES.register(eventBus);
    }
}
