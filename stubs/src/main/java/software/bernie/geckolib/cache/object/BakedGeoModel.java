// Stand-in for GeckoLib's BakedGeoModel: plain, only what this mod calls; the bones a .geo.json names.
package software.bernie.geckolib.cache.object;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(List<GeoBone> bones) {
	public static BakedGeoModel load(ResourceLocation location) {
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		try (InputStream in = BakedGeoModel.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalStateException("Unable to find model file: " + path);
			}
			List<GeoBone> bones = new ArrayList<>();
			// Only each bone's name is read, as a flat list; GeckoLib bakes cubes, pivots and the
			// parent-child bone tree from the same file.
			JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
					.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")
					.forEach(bone -> bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString())));
			return new BakedGeoModel(bones);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
