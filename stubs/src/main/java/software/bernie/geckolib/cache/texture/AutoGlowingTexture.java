// Stand-in for GeckoLib's AutoGlowingTexture: plain, only what this mod calls.
package software.bernie.geckolib.cache.texture;

import net.minecraft.resources.ResourceLocation;

public final class AutoGlowingTexture {
	private AutoGlowingTexture() {
	}

	public static ResourceLocation getEmissiveResource(ResourceLocation texture) {
		return texture.withPath(texture.getPath().replace(".png", "_glowmask.png"));
	}
}
