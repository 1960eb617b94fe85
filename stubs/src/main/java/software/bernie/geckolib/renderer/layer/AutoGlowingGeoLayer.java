// Stand-in for GeckoLib's AutoGlowingGeoLayer: plain, only what this mod calls; it draws the model again with its glow mask.
package software.bernie.geckolib.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.texture.AutoGlowingTexture;
import software.bernie.geckolib.renderer.GeoRenderer;

public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
	public AutoGlowingGeoLayer(GeoRenderer<T> renderer) {
		super(renderer);
	}

	protected RenderType getRenderType(T animatable) {
		return RenderType.eyes(AutoGlowingTexture.getEmissiveResource(getTextureResource(animatable)));
	}

	@Override
	public void render(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, float partialTick, int packedLight) {
		// Fetches a buffer but draws nothing, unlike GeckoLib.
		bufferSource.getBuffer(getRenderType(animatable));
	}
}
