// Stand-in for Forge's mod loader: plain, only what this mod needs; it finds, constructs and sets up the mods, as the host does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	private static final Map<String, IEventBus> MOD_BUSES = new HashMap<>();
	private static final List<Object> MODS = new ArrayList<>();
	private static boolean loaded;

	private ModLoader() {
	}

	public static List<Object> getMods() {
		return Collections.unmodifiableList(MODS);
	}

	public static void postModEvent(Event event) {
		MOD_BUSES.values().forEach(bus -> bus.post(event));
	}

	public static synchronized void loadMods() {
		if (loaded) {
			return;
		}
		loaded = true;
		bootstrapGame();
		List<Class<?>> classes = modClasses();
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				IEventBus bus = new EventBus();
				MOD_BUSES.put(mod.value(), bus);
				MODS.add(construct(type, bus));
				Language.load(mod.value());
			}
		}
		for (Class<?> type : classes) {
			// The Dist list in value() is never read, so subscribers register on every side, and
			// an empty modid with the MOD bus finds no bus here; Forge filters by the running dist
			// and falls back to the owning mod's id.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(subscriber.modid()) : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		BuiltInRegistries.ALL.forEach(registry -> postModEvent(new RegisterEvent(registry)));
		postModEvent(new RegisterCapabilitiesEvent());
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
		postModEvent(new EntityAttributeCreationEvent(attributes));
		attributes.forEach(DefaultAttributes::put);
		postModEvent(new SpawnPlacementRegisterEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		postModEvent(setup);
		setup.getEnqueuedWork().forEach(Runnable::run);
		Minecraft.getInstance().registerModContent();
	}

	private static void bootstrapGame() {
		Stream.of(Blocks.AIR, Items.AIR, EntityType.PLAYER, Attributes.MAX_HEALTH, MobEffects.REGENERATION, Potions.AWKWARD,
				DataComponents.POTION_CONTENTS, net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE, net.minecraft.core.particles.ParticleTypes.EXPLOSION)
				.forEach(java.util.Objects::requireNonNull);
	}

	private static Object construct(Class<?> type, IEventBus bus) {
		try {
			for (Constructor<?> constructor : type.getConstructors()) {
				if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0] == IEventBus.class) {
					return constructor.newInstance(bus);
				}
			}
			return type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + type.getName(), e);
		}
	}

	private static List<Class<?>> modClasses() {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = ModLoader.class.getClassLoader();
		try {
			for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				Path root = Path.of(toml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
						String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
						name = name.substring(0, name.length() - ".class".length());
						if (!name.matches("(net\\.minecraft|net\\.minecraftforge|com\\.mojang|software\\.bernie|org\\.spongepowered)\\..*")) {
							classes.add(Class.forName(name, false, loader));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}
}
