// Stand-in for Minecraft's LivingEntityRenderer: plain, only what this mod calls; it poses the model, draws it, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();
	protected float shadowRadius;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Unlike Minecraft, body rotation and the model's downward shift are skipped, limb swing
		// is always 0 and the overlay is always 0.
		poseStack.pushPose();
		float scale = entity.getScale();
		poseStack.scale(-scale, -scale, scale);
		float ageInTicks = entity.tickCount + partialTick;
		float netHeadYaw = entity.getYHeadRot() - entity.yBodyRot;
		model.setupAnim(entity, 0.0F, entity.walkAnimation.speed(), ageInTicks, netHeadYaw, entity.getXRot());
		model.renderToBuffer(poseStack, bufferSource.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		for (RenderLayer<T, M> layer : layers) {
			layer.render(poseStack, bufferSource, packedLight, entity, 0.0F, entity.walkAnimation.speed(), partialTick, ageInTicks, netHeadYaw, entity.getXRot());
		}
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}
}
