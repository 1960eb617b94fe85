// Stand-in for Minecraft's DimensionType: plain, only what this mod calls.
package net.minecraft.world.level.dimension;

import java.util.OptionalLong;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;

public record DimensionType(OptionalLong fixedTime, boolean hasSkylight, boolean hasCeiling, boolean ultraWarm, boolean natural,
							double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height, int logicalHeight,
							TagKey<Block> infiniburn, ResourceLocation effectsLocation, float ambientLight, MonsterSettings monsterSettings) {
	public static final Codec<DimensionType> CODEC = Codec.of(type -> {
		JsonObject json = new JsonObject();
		type.fixedTime.ifPresent(time -> json.addProperty("fixed_time", time));
		json.addProperty("has_skylight", type.hasSkylight);
		json.addProperty("has_ceiling", type.hasCeiling);
		json.addProperty("ultrawarm", type.ultraWarm);
		json.addProperty("natural", type.natural);
		json.addProperty("coordinate_scale", type.coordinateScale);
		json.addProperty("bed_works", type.bedWorks);
		json.addProperty("respawn_anchor_works", type.respawnAnchorWorks);
		json.addProperty("min_y", type.minY);
		json.addProperty("height", type.height);
		json.addProperty("logical_height", type.logicalHeight);
		json.addProperty("infiniburn", "#" + type.infiniburn.location());
		json.addProperty("effects", type.effectsLocation.toString());
		json.addProperty("ambient_light", type.ambientLight);
		json.addProperty("piglin_safe", type.monsterSettings.piglinSafe);
		json.addProperty("has_raids", type.monsterSettings.hasRaids);
		json.add("monster_spawn_light_level", IntProvider.CODEC.write(type.monsterSettings.monsterSpawnLightTest));
		json.addProperty("monster_spawn_block_light_limit", type.monsterSettings.monsterSpawnBlockLightLimit);
		return json;
	}, element -> {
		// Reading checks nothing here. A missing key other than fixed_time throws
		// NullPointerException, and a height or min_y that is not a multiple of 16, or a
		// logical_height above height, still decodes, whereas Minecraft's codec rejects them.
		JsonObject j = element.getAsJsonObject();
		Predicate<String> is = key -> j.get(key).getAsBoolean();
		ToIntFunction<String> i = key -> j.get(key).getAsInt();
		// The first character of infiniburn is dropped unchecked, while Minecraft's codec fails
		// when it is not '#'.
		return new DimensionType(j.has("fixed_time") ? OptionalLong.of(j.get("fixed_time").getAsLong()) : OptionalLong.empty(),
				is.test("has_skylight"), is.test("has_ceiling"), is.test("ultrawarm"), is.test("natural"), j.get("coordinate_scale").getAsDouble(),
				is.test("bed_works"), is.test("respawn_anchor_works"), i.applyAsInt("min_y"), i.applyAsInt("height"), i.applyAsInt("logical_height"),
				TagKey.create(Registries.BLOCK, ResourceLocation.parse(j.get("infiniburn").getAsString().substring(1))),
				ResourceLocation.parse(j.get("effects").getAsString()), j.get("ambient_light").getAsFloat(), new MonsterSettings(is.test("piglin_safe"),
				is.test("has_raids"), IntProvider.CODEC.read(j.get("monster_spawn_light_level")), i.applyAsInt("monster_spawn_block_light_limit")));
	});

	public record MonsterSettings(boolean piglinSafe, boolean hasRaids, IntProvider monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
	}
}
