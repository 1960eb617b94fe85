// Stand-in for Minecraft's MinecraftServer: plain, only what this mod calls.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.brewing.BrewingRecipeRegisterEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;

public abstract class MinecraftServer {
	public static final DimensionType OVERWORLD_TYPE = new DimensionType(OptionalLong.empty(), true, false, false, true, 1.0, true, false,
			-64, 384, 384, BlockTags.INFINIBURN_OVERWORLD, ResourceLocation.withDefaultNamespace("overworld"), 0.0F,
			new DimensionType.MonsterSettings(false, true, UniformInt.of(0, 7), 0));
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final PotionBrewing potionBrewing;
	private int tickCount;

	protected MinecraftServer() {
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, OVERWORLD_TYPE));
		forEachData("dimension", (id, json) -> {
			ResourceLocation typeId = ResourceLocation.parse(json.get("type").getAsString());
			JsonObject type = readJson("data/" + typeId.getNamespace() + "/dimension_type/" + typeId.getPath() + ".json");
			ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
			levels.put(key, new ServerLevel(this, key, DimensionType.CODEC.read(type)));
		});
		PotionBrewing.Builder brewing = new PotionBrewing.Builder();
		MinecraftForge.EVENT_BUS.post(new BrewingRecipeRegisterEvent(brewing));
		this.potionBrewing = brewing.build();
		for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
			Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; level++) {
				trades.put(level, new ArrayList<>());
			}
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			VillagerTrades.TRADES.put(profession, trades);
		}
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public PotionBrewing potionBrewing() {
		return potionBrewing;
	}

	public void tickServer() {
		tickCount++;
		// Only the levels are ticked here, while the game's tick also handles connections,
		// autosaves and scheduled tasks.
		List.copyOf(levels.values()).forEach(ServerLevel::tick);
	}

	private static JsonObject readJson(String path) {
		try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalStateException("Missing " + path);
			}
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void forEachData(String folder, java.util.function.BiConsumer<ResourceLocation, JsonObject> consumer) {
		try {
			for (URL root : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
				URI uri = root.toURI();
				FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
				try (Stream<Path> files = Files.walk(Path.of(uri))) {
					for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
						Path relative = Path.of(uri).relativize(file);
						// Only files directly in data/<namespace>/<folder>/ are read, so nested
						// ones are skipped, while the game's pack loader reads subfolders into ids
						// with slashes.
						if (relative.getNameCount() == 3 && relative.getName(1).toString().equals(folder)) {
							String name = relative.getName(2).toString();
							ResourceLocation id = ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(), name.substring(0, name.length() - 5));
							consumer.accept(id, readJson("data/" + relative.toString().replace('\\', '/')));
						}
					}
				} finally {
					if (jar != null) {
						jar.close();
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
