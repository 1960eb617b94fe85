/*
 * Holds the model-layer keys the two renderers bake their models from. Each location needs a
 * matching layer definition registered on the client, or baking it fails.
 */
package net.quatevan.fierrosworld.entity.player.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation MODPLAYER_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("fierrosworld", "modplayer_layer"), "main");
    public static final ModelLayerLocation BEAST_WITHER_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("fierrosworld", "beast_wither_layer"), "main");
}
