// Stand-in for Minecraft's DimensionType: plain, only what this mod calls.
package net.minecraft.world.level.dimension;

import java.util.OptionalLong;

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
    // The game's field names; the monster settings sit at the top level.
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
        JsonObject json = element.getAsJsonObject();
        return new DimensionType(json.has("fixed_time") ? OptionalLong.of(json.get("fixed_time").getAsLong()) : OptionalLong.empty(),
                json.get("has_skylight").getAsBoolean(), json.get("has_ceiling").getAsBoolean(), json.get("ultrawarm").getAsBoolean(),
                json.get("natural").getAsBoolean(), json.get("coordinate_scale").getAsDouble(), json.get("bed_works").getAsBoolean(),
                json.get("respawn_anchor_works").getAsBoolean(), json.get("min_y").getAsInt(), json.get("height").getAsInt(),
                json.get("logical_height").getAsInt(),
                TagKey.create(Registries.BLOCK, ResourceLocation.parse(json.get("infiniburn").getAsString().substring(1))),
                ResourceLocation.parse(json.get("effects").getAsString()), json.get("ambient_light").getAsFloat(),
                new MonsterSettings(json.get("piglin_safe").getAsBoolean(), json.get("has_raids").getAsBoolean(),
                        IntProvider.CODEC.read(json.get("monster_spawn_light_level")), json.get("monster_spawn_block_light_limit").getAsInt()));
    });

    public boolean hasFixedTime() {
        return fixedTime.isPresent();
    }

    public record MonsterSettings(boolean piglinSafe, boolean hasRaids, IntProvider monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
    }
}
