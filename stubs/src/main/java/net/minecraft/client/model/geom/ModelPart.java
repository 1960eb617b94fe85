// Stand-in for Minecraft's ModelPart: plain, only what this mod calls; a posed part with its boxes and children, not drawn.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;

public final class ModelPart {
	private final String name;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;

	public ModelPart(String name, Map<String, ModelPart> children, PartPose initialPose) {
		this.name = name;
		this.children = children;
		this.initialPose = initialPose;
		resetPose();
	}

	public String getName() {
		return name;
	}

	public ModelPart getChild(String childName) {
		ModelPart child = children.get(childName);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + childName);
		}
		return child;
	}

	public Stream<ModelPart> getAllParts() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
	}

	public void resetPose() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		xRot = initialPose.xRot();
		yRot = initialPose.yRot();
		zRot = initialPose.zRot();
	}

	/**
	 * Nothing is drawn: no cubes reach the buffer and no visible flag skips a part. Minecraft's
	 * skips hidden parts and writes each cube's vertices.
	 */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.pushPose();
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		children.values().forEach(child -> child.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		poseStack.popPose();
	}
}
