// Stand-in for Minecraft's CubeListBuilder: plain, only what this mod calls; it counts a part's boxes.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	private int cubes;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public int size() {
		return cubes;
	}

	/**
	 * Texture offsets and mirroring are ignored here. Minecraft's builder applies them to each
	 * later box.
	 */
	public CubeListBuilder texOffs(int u, int v) {
		return this;
	}

	public CubeListBuilder mirror() {
		return mirror(true);
	}

	public CubeListBuilder mirror(boolean mirror) {
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes++;
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
		return addBox(x, y, z, width, height, depth, CubeDeformation.NONE);
	}
}
