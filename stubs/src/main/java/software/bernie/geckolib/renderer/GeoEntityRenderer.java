// Stand-in for GeckoLib's GeoEntityRenderer: plain, only what this mod calls; each frame it runs the controllers and the model's custom animations, then draws.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	private final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
		renderLayers.add(renderLayer);
		return this;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		LivingEntity living = entity instanceof LivingEntity l ? l : null;
		float limbSwingAmount = living == null ? 0 : living.walkAnimation.speed();
		float netHeadYaw = living == null ? 0 : Mth.wrapDegrees(living.getYHeadRot() - living.yBodyRot);
		// Limb swing is fixed at 0 here, whereas GeckoLib passes the walk animation position.
		AnimationState<T> state = new AnimationState<>(entity, 0, limbSwingAmount, partialTick, limbSwingAmount > 0.015F);
		// The sitting and child flags are always false here, unlike GeckoLib, which reads them
		// from the entity.
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, netHeadYaw, entity.getXRot()));
		model.getAnimationProcessor().setActiveModel(model.getBakedModel(model.getModelResource(entity)));
		AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(entity.getId());
		manager.getAnimationControllers().values().forEach(controller -> controller.process(state));
		model.setCustomAnimations(entity, entity.getId(), state);
		// This only fetches the buffer and writes no vertices, whereas GeckoLib draws the model's
		// geometry.
		bufferSource.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity)));
		renderLayers.forEach(layer -> layer.render(poseStack, entity, bufferSource, partialTick, packedLight));
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}
}
