/*
 * Replaces fog setup by dimension before the vanilla code runs. The overworld gets fog pushed so
 * far out that it does not show, and abyss_prison gets short spherical terrain fog. Every other
 * dimension or fog mode falls through to the game's own fog.
 */
package net.quatevan.fierrosworld.mixin;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.FogRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FogRenderer.class)
public class FogRendererMixin {

    @Inject(method = "setupFog", at = @At("HEAD"), cancellable = true)
    private static void setupFog(Camera camera, FogRenderer.FogMode mode, float renderDistance, boolean thickFog, float partialTick, CallbackInfo ci) {
        if (camera.getEntity().level().dimension().location().toString().equals("minecraft:overworld")) {
            RenderSystem.setShaderFogStart(100000.0F);
            RenderSystem.setShaderFogEnd(100000.0F);
            RenderSystem.setShaderFogShape(FogShape.SPHERE);
            // The method keeps running after the cancel. The next check then returns, because the
            // overworld is not abyss_prison.
            ci.cancel();
        }
        if (!camera.getEntity().level().dimension().location().toString().equals("fierrosworld:abyss_prison")) {
            return;
        }
        // Only terrain fog is replaced here, so sky fog in abyss_prison stays vanilla.
        if (mode == FogRenderer.FogMode.FOG_TERRAIN) {
            float start = 0.5F;
            // The end distance is a tenth of the render distance but never under 1.5. For example,
            // 192 gives 19.2, while 10 gives 1.0, which is raised to 1.5.
            float end = renderDistance * 0.1F;
            if (end < start + 1.0F) {
                end = start + 1.0F;
            }
            RenderSystem.setShaderFogStart(start);
            RenderSystem.setShaderFogEnd(end);
            RenderSystem.setShaderFogShape(FogShape.SPHERE);
            ci.cancel();
        }
    }
}
