/*
 * Adds a glow pass to BeastWither. The EyesLayer base redraws the parent's model with the render
 * type returned here: translucent and emissive over the eyes texture, so those pixels stay lit
 * regardless of world light.
 */
package net.quatevan.fierrosworld.entity.player.client.wither;

import net.quatevan.fierrosworld.entity.player.BeastWither;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WitherEyesLayer<T extends BeastWither> extends EyesLayer<T, BeastWitherModel<T>> {
    /**
     * Built once when the class loads and shared by every instance of the layer.
     */
    private static final RenderType WITHER_EYES = RenderType.entityTranslucentEmissive(ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/beasts/demonbeast_wither_eyes.png"));

    public WitherEyesLayer(RenderLayerParent<T, BeastWitherModel<T>> pRenderer) {
        super(pRenderer);
    }

    /**
     * Called on each render of the layer. Returning the cached type avoids building a new one
     * every frame.
     */
    public RenderType renderType() {
        return WITHER_EYES;
    }
}
