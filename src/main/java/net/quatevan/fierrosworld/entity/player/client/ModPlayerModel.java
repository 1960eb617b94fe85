/*
 * Builds and draws an entity model whose only part is an empty one named root. createBodyLayer
 * describes that part, and the constructor receives the baked result and keeps its root child.
 * Each frame, setupAnim resets every pose and renderToBuffer draws the child with the given light,
 * overlay and colour tint.
 */
package net.quatevan.fierrosworld.entity.player.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Model for the ModPlayer proxy. Its body is a blank placeholder: a "root" part with no boxes, to
 * be filled with the real mesh.
 */
public class ModPlayerModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public ModPlayerModel(ModelPart root) {
		// getChild throws if the baked part has no child named root, so this name must match the
		// one used in createBodyLayer.
		this.root = root.getChild("root");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Offset 24 on y places the part's origin at the ground line of entity model space, and
		// the empty CubeListBuilder gives it no boxes.
		partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// UVs of any boxes added later are measured against this 64 by 64 texture size.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Each frame, resetting every part to its default pose keeps poses from carrying over from
		// earlier frames; no new pose is applied afterwards.
		this.root.getAllParts().forEach(ModelPart::resetPose);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart root() {
		return root;
	}
}
