// Stand-in for Minecraft's PackOutput: plain, only what this mod calls; it writes data packs only.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
	private final Path outputFolder;

	public PackOutput(Path outputFolder) {
		this.outputFolder = outputFolder;
	}

	public PathProvider createPathProvider(String kind) {
		return new PathProvider(outputFolder.resolve("data"), kind);
	}

	public record PathProvider(Path root, String kind) {
		public Path json(ResourceLocation id) {
			return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
		}
	}
}
