// Stand-in for Minecraft's IntProvider: plain, only what this mod calls.
package net.minecraft.util.valueproviders;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

public interface IntProvider {
	Codec<IntProvider> CODEC = Codec.of(provider -> {
		if (provider instanceof ConstantInt constant) {
			return new JsonPrimitive(constant.value());
		}
		// Non-constant providers are all cast to UniformInt; the real codec dispatches by type.
		UniformInt uniform = (UniformInt) provider;
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:uniform");
		json.addProperty("min_inclusive", uniform.minInclusive());
		json.addProperty("max_inclusive", uniform.maxInclusive());
		return json;
	}, json -> json.isJsonPrimitive() ? ConstantInt.of(json.getAsInt())
			: UniformInt.of(json.getAsJsonObject().get("min_inclusive").getAsInt(), json.getAsJsonObject().get("max_inclusive").getAsInt()));
}
