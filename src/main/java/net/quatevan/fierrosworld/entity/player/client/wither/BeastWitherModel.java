/*
 * Defines the part tree of a jointed skeletal model and drives it with Minecraft's
 * HierarchicalModel. createBodyLayer describes every part's name, boxes and rest pose, and packs
 * them into a layer with a 128 by 128 texture. The baked top part of that layer reaches the
 * constructor, which caches parts by walking the same names. Each frame, setupAnim restores the
 * rest pose and replays the idle keyframes from the entity's animation state, and renderToBuffer
 * then draws the part named "root" with every descendant. The string names given in
 * createBodyLayer tie these steps together, so renaming a part has to be done everywhere it is
 * looked up.
 */
package net.quatevan.fierrosworld.entity.player.client.wither;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.quatevan.fierrosworld.entity.player.BeastWither;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * The type parameter accepts any Entity, but setupAnim casts its entity to BeastWither without a
 * check, so this model may only be animated for that entity type.
 */
public class BeastWitherModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * Holds the child named "root" under the mesh's unnamed top part, not the top part itself.
	 * root() returns it, renderToBuffer draws it and setupAnim resets it, so its pose moves the
	 * whole body.
	 */
	private final ModelPart root;
	/**
	 * left_waist and right_waist get no boxes and no children in createBodyLayer. They are bare
	 * pivots at x 1 and -1 under root.
	 */
	private final ModelPart left_waist;
	private final ModelPart right_waist;
	private final ModelPart pelvis;
	private final ModelPart torso;
	/**
	 * vertebra1 to vertebra8 form a chain in which each is the child of the one before, so a
	 * rotation set on any vertebra swings every vertebra below it in the chain.
	 */
	private final ModelPart vertebra1;
	private final ModelPart vertebra2;
	private final ModelPart vertebra3;
	private final ModelPart vertebra4;
	private final ModelPart vertebra5;
	private final ModelPart vertebra6;
	private final ModelPart vertebra7;
	private final ModelPart vertebra8;
	/**
	 * skull is the one part whose angles applyHeadRotation writes directly; everything else here
	 * is posed only by resetPose and the keyframe animation.
	 */
	private final ModelPart skull;
	private final ModelPart jaw;
	/**
	 * The two shoulder fields are box-less pivots, and each one's tilt passes to one side skull
	 * and one arm chain.
	 */
	private final ModelPart left_soulder;
	private final ModelPart left_skull;
	private final ModelPart jaw2;
	private final ModelPart bone3;
	private final ModelPart left_arm;
	private final ModelPart left_hand;
	private final ModelPart left_thumb;
	/**
	 * Holds the part registered under the string "2left_thumb". Every Z-prefixed field holds the
	 * "2"-prefixed child of the part named after it without the Z, so a bend on the first segment
	 * carries the second.
	 */
	private final ModelPart Zleft_thumb;
	private final ModelPart left_finger;
	private final ModelPart Zleft_finger;
	private final ModelPart left_finger2;
	private final ModelPart Zleft_finger2;
	private final ModelPart left_finger3;
	private final ModelPart Zleft_finger3;
	private final ModelPart left_finger4;
	private final ModelPart Zleft_finger4;
	private final ModelPart right_soulder;
	private final ModelPart right_skull;
	private final ModelPart jaw3;
	private final ModelPart bone5;
	private final ModelPart right_arm;
	private final ModelPart right_hand;
	private final ModelPart right_thumb;
	private final ModelPart Zright_thumb;
	private final ModelPart right_finger;
	private final ModelPart Zright_finger;
	private final ModelPart right_finger2;
	private final ModelPart Zright_finger2;
	private final ModelPart right_finger3;
	private final ModelPart Zright_finger3;
	private final ModelPart right_finger4;
	private final ModelPart Zright_finger4;
	/**
	 * Both are direct children of torso. In createBodyLayer all six rib-plate boxes hang from
	 * left_ribs, and right_ribs gets only a pivot.
	 */
	private final ModelPart left_ribs;
	private final ModelPart right_ribs;
	private final ModelPart neck;
	private final ModelPart left_back;
	private final ModelPart bone4;
	private final ModelPart right_back;
	private final ModelPart bone2;
	private final ModelPart left_pecs;
	private final ModelPart right_pecs;
	/**
	 * Each skel_ribs group owns five rib parts. The fields follow the same rib3, rib2, rib1, rib4,
	 * rib5 order used in the constructor and in createBodyLayer.
	 */
	private final ModelPart left_skel_ribs;
	private final ModelPart left_rib3;
	private final ModelPart left_rib2;
	private final ModelPart left_rib1;
	private final ModelPart left_rib4;
	private final ModelPart left_rib5;
	private final ModelPart right_skel_ribs;
	private final ModelPart right_rib3;
	private final ModelPart right_rib2;
	private final ModelPart right_rib1;
	private final ModelPart right_rib4;
	private final ModelPart right_rib5;

	/**
	 * Resolves every cached field from the baked top part by walking child names down the tree.
	 * Each getChild call must name a part created under that same parent in createBodyLayer;
	 * ModelPart.getChild throws when the name is absent, so a mismatch stops construction instead
	 * of leaving a null field.
	 */
	public BeastWitherModel(ModelPart root) {
		this.root = root.getChild("root");
		this.left_waist = this.root.getChild("left_waist");
		this.right_waist = this.root.getChild("right_waist");
		this.pelvis = this.root.getChild("pelvis");
		// Order matters wherever a lookup reads an earlier field: pelvis must be fetched before
		// torso, and torso before the vertebra chain, skull and the other upper groups.
		this.torso = this.pelvis.getChild("torso");
		this.vertebra1 = this.torso.getChild("vertebra1");
		// Each vertebra is fetched from the previous vertebra, not from torso, which matches the
		// nesting in createBodyLayer. Flattening one side without the other makes getChild fail.
		this.vertebra2 = this.vertebra1.getChild("vertebra2");
		this.vertebra3 = this.vertebra2.getChild("vertebra3");
		this.vertebra4 = this.vertebra3.getChild("vertebra4");
		this.vertebra5 = this.vertebra4.getChild("vertebra5");
		this.vertebra6 = this.vertebra5.getChild("vertebra6");
		this.vertebra7 = this.vertebra6.getChild("vertebra7");
		this.vertebra8 = this.vertebra7.getChild("vertebra8");
		// skull, both shoulders, both rib groups, neck, both back groups, both pec groups and both
		// skel_ribs groups are direct children of torso, so any pose on torso carries all of them.
		this.skull = this.torso.getChild("skull");
		this.jaw = this.skull.getChild("jaw");
		this.left_soulder = this.torso.getChild("left_soulder");
		this.left_skull = this.left_soulder.getChild("left_skull");
		this.jaw2 = this.left_skull.getChild("jaw2");
		this.bone3 = this.left_soulder.getChild("bone3");
		this.left_arm = this.bone3.getChild("left_arm");
		this.left_hand = this.left_arm.getChild("left_hand");
		this.left_thumb = this.left_hand.getChild("left_thumb");
		// The string passed here must match the "2left_thumb" name in createBodyLayer character
		// for character; only the Java field is spelled differently.
		this.Zleft_thumb = this.left_thumb.getChild("2left_thumb");
		this.left_finger = this.left_hand.getChild("left_finger");
		this.Zleft_finger = this.left_finger.getChild("2left_finger");
		this.left_finger2 = this.left_hand.getChild("left_finger2");
		this.Zleft_finger2 = this.left_finger2.getChild("2left_finger2");
		this.left_finger3 = this.left_hand.getChild("left_finger3");
		this.Zleft_finger3 = this.left_finger3.getChild("2left_finger3");
		this.left_finger4 = this.left_hand.getChild("left_finger4");
		this.Zleft_finger4 = this.left_finger4.getChild("2left_finger4");
		this.right_soulder = this.torso.getChild("right_soulder");
		this.right_skull = this.right_soulder.getChild("right_skull");
		this.jaw3 = this.right_skull.getChild("jaw3");
		this.bone5 = this.right_soulder.getChild("bone5");
		this.right_arm = this.bone5.getChild("right_arm");
		this.right_hand = this.right_arm.getChild("right_hand");
		this.right_thumb = this.right_hand.getChild("right_thumb");
		this.Zright_thumb = this.right_thumb.getChild("2right_thumb");
		this.right_finger = this.right_hand.getChild("right_finger");
		this.Zright_finger = this.right_finger.getChild("2right_finger");
		this.right_finger2 = this.right_hand.getChild("right_finger2");
		this.Zright_finger2 = this.right_finger2.getChild("2right_finger2");
		this.right_finger3 = this.right_hand.getChild("right_finger3");
		this.Zright_finger3 = this.right_finger3.getChild("2right_finger3");
		this.right_finger4 = this.right_hand.getChild("right_finger4");
		this.Zright_finger4 = this.right_finger4.getChild("2right_finger4");
		// The group parts below (ribs, neck, back, pecs, skel_ribs) are cached, but the angled
		// cube_r children under them are not, so code can only reach those children by name.
		this.left_ribs = this.torso.getChild("left_ribs");
		this.right_ribs = this.torso.getChild("right_ribs");
		this.neck = this.torso.getChild("neck");
		this.left_back = this.torso.getChild("left_back");
		this.bone4 = this.left_back.getChild("bone4");
		this.right_back = this.torso.getChild("right_back");
		this.bone2 = this.right_back.getChild("bone2");
		this.left_pecs = this.torso.getChild("left_pecs");
		this.right_pecs = this.torso.getChild("right_pecs");
		this.left_skel_ribs = this.torso.getChild("left_skel_ribs");
		this.left_rib3 = this.left_skel_ribs.getChild("left_rib3");
		this.left_rib2 = this.left_skel_ribs.getChild("left_rib2");
		this.left_rib1 = this.left_skel_ribs.getChild("left_rib1");
		this.left_rib4 = this.left_skel_ribs.getChild("left_rib4");
		this.left_rib5 = this.left_skel_ribs.getChild("left_rib5");
		this.right_skel_ribs = this.torso.getChild("right_skel_ribs");
		this.right_rib3 = this.right_skel_ribs.getChild("right_rib3");
		this.right_rib2 = this.right_skel_ribs.getChild("right_rib2");
		this.right_rib1 = this.right_skel_ribs.getChild("right_rib1");
		this.right_rib4 = this.right_skel_ribs.getChild("right_rib4");
		this.right_rib5 = this.right_skel_ribs.getChild("right_rib5");
	}

	/**
	 * Builds the full mesh in model units. Each addOrReplaceChild call fixes a part's name, its
	 * boxes given as texture offset, origin, size and deformation, and its rest pose relative to
	 * its parent, with angles in radians. These rest poses are what resetPose restores in
	 * setupAnim, so editing an offset or angle here changes the base every animation frame starts
	 * from.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A part built from an empty CubeListBuilder, like root, draws nothing and serves only as
		// a pivot whose offset and rotation pass to its children. addOrReplaceChild on a name
		// already used under the same parent replaces that part, so each name must be unique among
		// its siblings.
		PartDefinition root = partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offset(0.0F, -16.0F, -0.5F));

		PartDefinition left_waist = root.addOrReplaceChild("left_waist", CubeListBuilder.create(), PartPose.offset(1.0F, -6.0F, -3.5F));

		PartDefinition right_waist = root.addOrReplaceChild("right_waist", CubeListBuilder.create(), PartPose.offset(-1.0F, -6.0F, -3.5F));

		PartDefinition pelvis = root.addOrReplaceChild("pelvis", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 0.0F));

		// cube_r parts exist to give a single box its own pivot and angle. Here 0.3927 radians is
		// 22.5 degrees about X. With no rotation on root or pelvis, the pivot lands at y -16 + 11
		// - 22 = -27 in the mesh frame.
		PartDefinition cube_r1 = pelvis.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(28, 18).addBox(-2.0F, -1.0F, -1.0F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -22.0F, -1.5F, 0.3927F, 0.0F, 0.0F));

		// Neither root, pelvis nor torso is rotated, so offsets simply add. torso's pivot sits at
		// x 0, y -16 + 11 - 14 = -19 and z -0.5 + 0 + 3.5 = 3.0 in the mesh frame, and every upper
		// part is placed from there.
		PartDefinition torso = pelvis.addOrReplaceChild("torso", CubeListBuilder.create(), PartPose.offset(0.0F, -14.0F, 3.5F));

		// Each vertebra holds two 2 by 2 by 2 boxes. One sits at y 0.05 with no deformation; the
		// other sits at y 1.75 and is shrunk 0.3 on every side, so it draws 1.4 units wide. Only
		// vertebra1 has a rotation, -0.7854 radians (-45 degrees) about Y, and the whole chain
		// inherits that turn.
		PartDefinition vertebra1 = torso.addOrReplaceChild("vertebra1", CubeListBuilder.create().texOffs(72, 27).addBox(-1.0F, 1.75F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(20, 72).addBox(-1.0F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.05F, 1.5F, 0.0F, -0.7854F, 0.0F));

		// Every lower vertebra sits 3 units along y from its parent in the parent's frame, so
		// vertebra8's pivot is 7 times 3 = 21 units from vertebra1's. The shrunk box reaches 1.75
		// + 2 - 0.3 = 3.45, past the next link's first box at 3 + 0.05 = 3.05, so adjacent links
		// overlap at rest.
		PartDefinition vertebra2 = vertebra1.addOrReplaceChild("vertebra2", CubeListBuilder.create().texOffs(72, 27).addBox(-1.0F, 1.75F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(20, 72).addBox(-1.0F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));

		PartDefinition vertebra3 = vertebra2.addOrReplaceChild("vertebra3", CubeListBuilder.create().texOffs(72, 27).addBox(-1.0F, 1.75F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(20, 72).addBox(-1.0F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));

		PartDefinition vertebra4 = vertebra3.addOrReplaceChild("vertebra4", CubeListBuilder.create().texOffs(72, 27).addBox(-1.0F, 1.75F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(20, 72).addBox(-1.0F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));

		PartDefinition vertebra5 = vertebra4.addOrReplaceChild("vertebra5", CubeListBuilder.create().texOffs(72, 27).addBox(-1.0F, 1.75F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(20, 72).addBox(-1.0F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));

		PartDefinition vertebra6 = vertebra5.addOrReplaceChild("vertebra6", CubeListBuilder.create().texOffs(72, 27).addBox(-1.0F, 1.75F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(20, 72).addBox(-1.0F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));

		PartDefinition vertebra7 = vertebra6.addOrReplaceChild("vertebra7", CubeListBuilder.create().texOffs(72, 27).addBox(-1.0F, 1.75F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(20, 72).addBox(-1.0F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));

		PartDefinition vertebra8 = vertebra7.addOrReplaceChild("vertebra8", CubeListBuilder.create().texOffs(72, 27).addBox(-1.0F, 1.75F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(20, 72).addBox(-1.0F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));

		// The 7 by 5 by 7 skull box spans x -6 to 1 around a pivot at x 2.5, which places it at
		// -3.5 to 3.5 in torso space, centred on x 0. The jaw pivot then lands at 2.5 - 2.5 = 0 on
		// the same centreline.
		PartDefinition skull = torso.addOrReplaceChild("skull", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -5.0F, -4.0F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(70, 44).addBox(-4.0F, 0.0F, -4.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(2.5F, -13.0F, -2.5F));

		// The jaw is tilted 0.7854 radians (45 degrees) about X at rest. Its five boxes cover x
		// -2.5 to -1.5, 1.5 to 2.5 and a 5-wide bar from -2.5 to 2.5, so the jaw is symmetric
		// about its own pivot.
		PartDefinition jaw = skull.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(74, 5).addBox(-2.5F, 1.0F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(52, 75).addBox(-2.5F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(48, 75).addBox(1.5F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(74, 2).addBox(1.5F, 1.0F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(66, 55).addBox(-2.5F, 1.0F, -3.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5F, 0.0F, -1.0F, 0.7854F, 0.0F, 0.0F));

		// The shoulder is tilted 0.48 radians about X, and the skull under it applies -0.48 about
		// X with no other angle, so the two cancel exactly. The side skull therefore faces the
		// same way as the torso, while bone3 and the arm below it keep the inherited 0.48 tilt.
		PartDefinition left_soulder = torso.addOrReplaceChild("left_soulder", CubeListBuilder.create(), PartPose.offsetAndRotation(10.8788F, -7.3864F, -3.7F, 0.48F, 0.0F, 0.0F));

		PartDefinition left_skull = left_soulder.addOrReplaceChild("left_skull", CubeListBuilder.create().texOffs(0, 12).addBox(-3.5F, -4.0F, -2.0F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(48, 73).addBox(-1.5F, 1.0F, -2.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6212F, -0.6136F, -0.8F, -0.48F, 0.0F, 0.0F));

		// jaw2 repeats the centre jaw's five boxes and its 45 degree tilt, but uses its own pivot
		// (0, 1, 1) under left_skull and its own texture offsets.
		PartDefinition jaw2 = left_skull.addOrReplaceChild("jaw2", CubeListBuilder.create().texOffs(74, 19).addBox(-2.5F, 1.0F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(70, 75).addBox(-2.5F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(74, 75).addBox(1.5F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(74, 22).addBox(1.5F, 1.0F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(68, 17).addBox(-2.5F, 1.0F, -3.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, 1.0F, 0.7854F, 0.0F, 0.0F));

		// left_arm hangs from bone3 with only an offset, so bone3's three-axis angles (-0.5131,
		// 0.3463, -0.189) set the direction of the whole arm, hand and fingers. bone5 on the right
		// keeps the same X angle with Y and Z negated.
		PartDefinition bone3 = left_soulder.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(14, 57).addBox(-1.0F, -1.0F, -1.4F, 2.0F, 9.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(52, 0).addBox(-1.5F, 1.357F, 0.5063F, 3.0F, 9.0F, 3.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.5F, 2.5F, -0.1F, -0.5131F, 0.3463F, -0.189F));

		PartDefinition cube_r2 = bone3.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(70, 39).addBox(-1.0F, -1.8787F, -0.3787F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 7.4749F, -0.3393F, -0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r3 = bone3.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 59).addBox(-2.0F, -2.5F, -1.0F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 1.4465F, 1.9749F, 0.3927F, 0.0F, 0.0F));

		PartDefinition cube_r4 = bone3.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 70).addBox(-1.0F, -4.0F, -2.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0607F, 3.1962F, 0.7854F, 0.0F, 0.0F));

		// left_arm carries an offset but no rotation, so its boxes and the angled cube_r pieces
		// below keep bone3's orientation. Its first box spans x -1.9 to 1.1.
		PartDefinition left_arm = bone3.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(40, 68).addBox(-1.9F, 4.0F, 3.1F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(24, 65).addBox(-1.4F, 11.0F, 0.2F, 2.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.3008F, 5.9826F, 0.4F));

		PartDefinition cube_r5 = left_arm.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(40, 75).addBox(-1.0F, 0.8612F, 0.9021F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.1F, 8.6067F, 2.5449F, -0.3054F, 0.0F, 0.0F));

		PartDefinition cube_r6 = left_arm.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(42, 18).addBox(-0.5F, 2.7716F, -2.6481F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.8F, -1.1976F, 1.5661F, 0.3927F, 0.0F, 0.0F));

		PartDefinition cube_r7 = left_arm.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(66, 50).addBox(0.9596F, -2.3428F, -0.575F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6697F, 9.25F, -0.4268F, 0.7854F, -0.7854F, 3.1416F));

		PartDefinition cube_r8 = left_arm.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(68, 12).addBox(-2.9167F, -2.3124F, -0.5447F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.3303F, 9.25F, -0.4268F, 0.7854F, 0.7854F, -3.1416F));

		PartDefinition cube_r9 = left_arm.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(70, 57).addBox(-2.9167F, -2.3124F, -0.5447F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.3303F, 2.25F, -0.4268F, 0.7854F, 0.7854F, -3.1416F));

		// A π turn about Z negates y after the Y turn, which leaves y unchanged. cube_r10's box y
		// range of -8.25 to -1.25 therefore ends up at 1.25 to 8.25 from its pivot, which is 2.25
		// + 1.25 = 3.5 to 2.25 + 8.25 = 10.5 in left_arm's frame. The negative box origins in this
		// group all pass through that flip.
		PartDefinition cube_r10 = left_arm.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(48, 64).addBox(-2.9167F, -8.25F, -2.0203F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.3303F, 2.25F, -0.4268F, 0.0F, 0.7854F, -3.1416F));

		PartDefinition cube_r11 = left_arm.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(70, 61).addBox(0.9596F, -2.3428F, -0.575F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6697F, 2.25F, -0.4268F, 0.7854F, -0.7854F, 3.1416F));

		PartDefinition cube_r12 = left_arm.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(64, 27).addBox(0.9596F, -8.25F, -2.0632F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6697F, 2.25F, -0.4268F, 0.0F, -0.7854F, -3.1416F));

		// left_hand sits 12 units along left_arm's y and is turned 0.3927 radians (22.5 degrees)
		// about Y. The thumb and all four fingers are its children, so a turn of the hand swings
		// the whole set.
		PartDefinition left_hand = left_arm.addOrReplaceChild("left_hand", CubeListBuilder.create().texOffs(48, 57).addBox(-0.5F, 3.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9381F, 12.0F, 2.1087F, 0.0F, 0.3927F, 0.0F));

		// The thumb leans -0.3927 radians about X. Its second segment is a child of this part, so
		// any bend given to the first segment carries the second with it.
		PartDefinition left_thumb = left_hand.addOrReplaceChild("left_thumb", CubeListBuilder.create().texOffs(20, 69).addBox(-0.4F, -0.4F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1F, 5.4F, -1.5F, -0.3927F, 0.0F, 0.0F));

		// The second segment's pivot offset plus its box origin lands where the first box ends: x
		// 0.1 - 0.5 = -0.4, y 1.8284 - 0.2284 = 1.6 (the first box's -0.4 + 2), and z 0.352 -
		// 0.8519 ≈ -0.5. Keep these sums fixed when editing, or the two segments separate at rest.
		PartDefinition Zleft_thumb = left_thumb.addOrReplaceChild("2left_thumb", CubeListBuilder.create().texOffs(44, 75).addBox(-0.5F, -0.2284F, -0.8519F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.1F, 1.8284F, 0.352F));

		// The four fingers share pivot x 0.9 and y 6.4 and sit at z -1.5, -0.5, 0.5 and 1.5, one
		// unit apart. They fan out with X angles of -0.0873, -0.0436, 0.0436 and 0.0873 radians,
		// about -5, -2.5, 2.5 and 5 degrees.
		PartDefinition left_finger = left_hand.addOrReplaceChild("left_finger", CubeListBuilder.create().texOffs(8, 70).addBox(-0.4F, -0.4F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9F, 6.4F, -1.5F, -0.0873F, 0.0F, 0.0F));

		// The same joint rule applies as for the thumb: y 2.6114 - 0.0114 = 2.6 is the end of the
		// first 3-unit box (-0.4 + 3), x 0.6 - 1.0 = -0.4 and z -0.2615 - 0.2385 = -0.5. Each of
		// the other three second segments balances its offset against its box origin to reach the
		// same sums.
		PartDefinition Zleft_finger = left_finger.addOrReplaceChild("2left_finger", CubeListBuilder.create().texOffs(8, 74).addBox(-1.0F, -0.0114F, -0.2385F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.6F, 2.6114F, -0.2615F));

		PartDefinition left_finger2 = left_hand.addOrReplaceChild("left_finger2", CubeListBuilder.create().texOffs(66, 74).addBox(-0.4F, -0.4F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9F, 6.4F, -0.5F, -0.0436F, 0.0F, 0.0F));

		PartDefinition Zleft_finger2 = left_finger2.addOrReplaceChild("2left_finger2", CubeListBuilder.create().texOffs(62, 74).addBox(-1.0F, -0.0029F, -0.3691F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.6F, 2.6029F, -0.1309F));

		PartDefinition left_finger3 = left_hand.addOrReplaceChild("left_finger3", CubeListBuilder.create().texOffs(4, 75).addBox(-0.4F, -0.4F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9F, 6.4F, 0.5F, 0.0436F, 0.0F, 0.0F));

		PartDefinition Zleft_finger3 = left_finger3.addOrReplaceChild("2left_finger3", CubeListBuilder.create().texOffs(0, 75).addBox(-1.0F, -0.0029F, -0.6309F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.6F, 2.6029F, 0.1309F));

		PartDefinition left_finger4 = left_hand.addOrReplaceChild("left_finger4", CubeListBuilder.create().texOffs(16, 75).addBox(-0.4F, -0.4F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9F, 6.4F, 1.5F, 0.0873F, 0.0F, 0.0F));

		PartDefinition Zleft_finger4 = left_finger4.addOrReplaceChild("2left_finger4", CubeListBuilder.create().texOffs(12, 75).addBox(-1.0F, -0.0114F, -0.7615F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.6F, 2.6114F, 0.2615F));

		// The right shoulder mirrors the left across x. Its pivot x is negated and its X angle is
		// kept; in the right-side parts below, the Y and Z angles are negated and the box x ranges
		// are reflected.
		PartDefinition right_soulder = torso.addOrReplaceChild("right_soulder", CubeListBuilder.create(), PartPose.offsetAndRotation(-10.8788F, -7.3864F, -3.7F, 0.48F, 0.0F, 0.0F));

		// mirror() turns on horizontal texture flipping for each following addBox, and
		// mirror(false) turns it off again. Each right-side box reuses its left twin's texOffs
		// drawn flipped, and the flag never leaks into the next box.
		PartDefinition right_skull = right_soulder.addOrReplaceChild("right_skull", CubeListBuilder.create().texOffs(0, 12).mirror().addBox(-3.5F, -4.0F, -2.0F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(48, 73).mirror().addBox(-1.5F, 1.0F, -2.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.6212F, -0.6136F, -0.8F, -0.48F, 0.0F, 0.0F));

		// jaw3 has the same five boxes and texture offsets as jaw2, but the 1-wide side boxes swap
		// between x -2.5 and 1.5. A span from -2.5 to -1.5 reflects to 1.5 to 2.5, so each box
		// stays aligned with its mirrored texture.
		PartDefinition jaw3 = right_skull.addOrReplaceChild("jaw3", CubeListBuilder.create().texOffs(74, 19).mirror().addBox(1.5F, 1.0F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(70, 75).mirror().addBox(1.5F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(74, 75).mirror().addBox(-2.5F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(74, 22).mirror().addBox(-2.5F, 1.0F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(68, 17).mirror().addBox(-2.5F, 1.0F, -3.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 1.0F, 1.0F, 0.7854F, 0.0F, 0.0F));

		// bone5's angles are bone3's with Y and Z negated, (-0.5131, -0.3463, 0.189). Its boxes
		// are symmetric in x, so they keep the same origins as bone3's.
		PartDefinition bone5 = right_soulder.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(14, 57).mirror().addBox(-1.0F, -1.0F, -1.4F, 2.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(52, 0).mirror().addBox(-1.5F, 1.357F, 0.5063F, 3.0F, 9.0F, 3.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offsetAndRotation(-0.5F, 2.5F, -0.1F, -0.5131F, -0.3463F, 0.189F));

		PartDefinition cube_r13 = bone5.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(70, 39).mirror().addBox(-1.0F, -1.8787F, -0.3787F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(0.0F, 7.4749F, -0.3393F, -0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r14 = bone5.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(0, 59).mirror().addBox(-1.0F, -2.5F, -1.0F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.5F, 1.4465F, 1.9749F, 0.3927F, 0.0F, 0.0F));

		PartDefinition cube_r15 = bone5.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(0, 70).mirror().addBox(-1.0F, -4.0F, -2.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0607F, 3.1962F, 0.7854F, 0.0F, 0.0F));

		// A reflected box starts at minus (left start + width). left_arm's -1.9 with width 3
		// becomes -(-1.9 + 3) = -1.1 here, and -1.4 with width 2 becomes -0.6, so the two arms
		// cover mirror-image x spans.
		PartDefinition right_arm = bone5.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 68).mirror().addBox(-1.1F, 4.0F, 3.1F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(24, 65).mirror().addBox(-0.6F, 11.0F, 0.2F, 2.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-0.3008F, 5.9826F, 0.4F));

		PartDefinition cube_r16 = right_arm.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(40, 75).mirror().addBox(0.0F, 0.8612F, 0.9021F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.1F, 8.6067F, 2.5449F, -0.3054F, 0.0F, 0.0F));

		PartDefinition cube_r17 = right_arm.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(42, 18).mirror().addBox(-1.5F, 2.7716F, -2.6481F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.8F, -1.1976F, 1.5661F, 0.3927F, 0.0F, 0.0F));

		PartDefinition cube_r18 = right_arm.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(66, 50).mirror().addBox(-2.9596F, -2.3428F, -0.575F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-0.6697F, 9.25F, -0.4268F, 0.7854F, 0.7854F, -3.1416F));

		PartDefinition cube_r19 = right_arm.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(68, 12).mirror().addBox(0.9167F, -2.3124F, -0.5447F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(1.3303F, 9.25F, -0.4268F, 0.7854F, -0.7854F, 3.1416F));

		PartDefinition cube_r20 = right_arm.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(70, 57).mirror().addBox(0.9167F, -2.3124F, -0.5447F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(1.3303F, 2.25F, -0.4268F, 0.7854F, -0.7854F, 3.1416F));

		PartDefinition cube_r21 = right_arm.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(48, 64).mirror().addBox(0.9167F, -8.25F, -2.0203F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.3303F, 2.25F, -0.4268F, 0.0F, -0.7854F, 3.1416F));

		PartDefinition cube_r22 = right_arm.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(70, 61).mirror().addBox(-2.9596F, -2.3428F, -0.575F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-0.6697F, 2.25F, -0.4268F, 0.7854F, 0.7854F, -3.1416F));

		PartDefinition cube_r23 = right_arm.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(64, 27).mirror().addBox(-2.9596F, -8.25F, -2.0632F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.6697F, 2.25F, -0.4268F, 0.0F, 0.7854F, 3.1416F));

		// The hand's pivot x and Y angle are the negatives of left_hand's. Its 2-wide box runs
		// from -1.5 to 0.5, where the left one runs from -0.5 to 1.5.
		PartDefinition right_hand = right_arm.addOrReplaceChild("right_hand", CubeListBuilder.create().texOffs(48, 57).mirror().addBox(-1.5F, 3.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.9381F, 12.0F, 2.1087F, 0.0F, -0.3927F, 0.0F));

		PartDefinition right_thumb = right_hand.addOrReplaceChild("right_thumb", CubeListBuilder.create().texOffs(20, 69).mirror().addBox(-0.6F, -0.4F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.1F, 5.4F, -1.5F, -0.3927F, 0.0F, 0.0F));

		PartDefinition Zright_thumb = right_thumb.addOrReplaceChild("2right_thumb", CubeListBuilder.create().texOffs(44, 75).mirror().addBox(-0.5F, -0.2284F, -0.8519F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-0.1F, 1.8284F, 0.352F));

		PartDefinition right_finger = right_hand.addOrReplaceChild("right_finger", CubeListBuilder.create().texOffs(8, 70).mirror().addBox(-0.6F, -0.4F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.9F, 6.4F, -1.5F, -0.0873F, 0.0F, 0.0F));

		// After reflection the joint sum in x is -0.6 + 0.0 = -0.6, which matches right_finger's
		// box start of -0.6. The y and z sums stay at the left side's 2.6 and -0.5.
		PartDefinition Zright_finger = right_finger.addOrReplaceChild("2right_finger", CubeListBuilder.create().texOffs(8, 74).mirror().addBox(0.0F, -0.0114F, -0.2385F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-0.6F, 2.6114F, -0.2615F));

		PartDefinition right_finger2 = right_hand.addOrReplaceChild("right_finger2", CubeListBuilder.create().texOffs(66, 74).mirror().addBox(-0.6F, -0.4F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.9F, 6.4F, -0.5F, -0.0436F, 0.0F, 0.0F));

		PartDefinition Zright_finger2 = right_finger2.addOrReplaceChild("2right_finger2", CubeListBuilder.create().texOffs(62, 74).mirror().addBox(0.0F, -0.0029F, -0.3691F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-0.6F, 2.6029F, -0.1309F));

		PartDefinition right_finger3 = right_hand.addOrReplaceChild("right_finger3", CubeListBuilder.create().texOffs(4, 75).mirror().addBox(-0.6F, -0.4F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.9F, 6.4F, 0.5F, 0.0436F, 0.0F, 0.0F));

		PartDefinition Zright_finger3 = right_finger3.addOrReplaceChild("2right_finger3", CubeListBuilder.create().texOffs(0, 75).mirror().addBox(0.0F, -0.0029F, -0.6309F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-0.6F, 2.6029F, 0.1309F));

		PartDefinition right_finger4 = right_hand.addOrReplaceChild("right_finger4", CubeListBuilder.create().texOffs(16, 75).mirror().addBox(-0.6F, -0.4F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.9F, 6.4F, 1.5F, 0.0873F, 0.0F, 0.0F));

		PartDefinition Zright_finger4 = right_finger4.addOrReplaceChild("2right_finger4", CubeListBuilder.create().texOffs(12, 75).mirror().addBox(0.0F, -0.0114F, -0.7615F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-0.6F, 2.6114F, 0.2615F));

		// left_ribs has no box of its own. Its six angled children form three pairs placed
		// symmetrically about torso's x 0, with Y and Z angles negated within each pair; for
		// example, cube_r24 lands at 4.6511 - 11.0304 ≈ -6.379 and cube_r28 at 4.6511 + 1.7281 ≈
		// 6.379.
		PartDefinition left_ribs = torso.addOrReplaceChild("left_ribs", CubeListBuilder.create(), PartPose.offset(4.6511F, -2.1221F, -5.9312F));

		PartDefinition cube_r24 = left_ribs.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(36, 57).addBox(-0.5F, 0.0F, -2.5F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.0304F, -5.7493F, 4.3324F, -0.1476F, -0.0934F, 0.7487F));

		PartDefinition cube_r25 = left_ribs.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(70, 69).addBox(-0.0027F, -3.9292F, -2.0057F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.9425F, -0.205F, 1.3895F, 0.0F, -0.48F, -0.2618F));

		PartDefinition cube_r26 = left_ribs.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(54, 46).addBox(-0.0456F, -6.0302F, -0.1039F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.3787F, 1.8191F, 1.4947F, 0.0F, -0.1745F, -0.2618F));

		PartDefinition cube_r27 = left_ribs.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(30, 49).addBox(-0.9973F, -3.9292F, -2.0057F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.6402F, -0.205F, 1.3895F, 0.0F, 0.48F, 0.2618F));

		PartDefinition cube_r28 = left_ribs.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(24, 57).addBox(-0.5F, 0.0F, -2.5F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.7281F, -5.7493F, 4.3324F, -0.1476F, 0.0934F, -0.7487F));

		PartDefinition cube_r29 = left_ribs.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(52, 20).addBox(-0.9544F, -6.0302F, -0.1039F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0765F, 1.8191F, 1.4947F, 0.0F, 0.1745F, 0.2618F));

		PartDefinition right_ribs = torso.addOrReplaceChild("right_ribs", CubeListBuilder.create(), PartPose.offset(-4.6511F, -2.1221F, -5.9312F));

		// neck holds just two rotated boxes, tilted about X by 0.1745 and -0.1309 radians (10 and
		// -7.5 degrees).
		PartDefinition neck = torso.addOrReplaceChild("neck", CubeListBuilder.create(), PartPose.offset(0.0F, -8.1875F, 1.6264F));

		PartDefinition cube_r30 = neck.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(0, 49).addBox(-2.0F, -2.5F, -3.0F, 3.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -3.3125F, -0.6264F, 0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r31 = neck.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(64, 20).addBox(-3.0F, -2.5F, -2.0F, 3.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.5F, -2.5139F, -2.3584F, -0.1309F, 0.0F, 0.0F));

		// left_back and right_back are exact mirrors. Their pivots sit at x ±4.24, and each
		// child's x offset, Y and Z angles and x box span are reflected.
		PartDefinition left_back = torso.addOrReplaceChild("left_back", CubeListBuilder.create(), PartPose.offset(4.24F, -7.8473F, -2.2572F));

		PartDefinition cube_r32 = left_back.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(0, 24).addBox(-3.5F, -1.3F, -5.0F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.5F, 0.7F, 0.3253F, -0.1611F, 0.2236F));

		PartDefinition cube_r33 = left_back.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(62, 68).addBox(-2.5F, -2.0F, -0.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4196F, -4.4506F, 5.4021F, 0.5631F, -0.3404F, -0.0889F));

		PartDefinition cube_r34 = left_back.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(14, 49).addBox(-4.5F, -0.6F, -1.5F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.2742F, -0.3578F, 2.9772F, 0.5494F, -0.2013F, 0.9172F));

		PartDefinition cube_r35 = left_back.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(36, 39).addBox(-4.5F, -0.6F, -1.5F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.5039F, -3.7258F, 2.1824F, 0.542F, 0.2222F, 0.2507F));

		PartDefinition cube_r36 = left_back.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(48, 32).addBox(-2.9F, -1.1F, -2.9F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.5732F, 1.4105F, 6.028F, -0.1731F, -0.1502F, -2.1518F));

		PartDefinition cube_r37 = left_back.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(0, 39).addBox(-5.3567F, -7.7181F, -0.6555F, 7.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5742F, 7.6562F, 3.2221F, -0.0612F, 0.2414F, 0.6859F));

		// bone4 and its mirror bone2 lean -0.0873 radians (about -5 degrees) about X. Their three
		// boxes are children, so they tilt together and can be moved as one group.
		PartDefinition bone4 = left_back.addOrReplaceChild("bone4", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.2087F, 0.1982F, 5.7589F, -0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r38 = bone4.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(34, 68).addBox(-1.9719F, -3.4695F, -1.1216F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5119F, 1.3703F, 1.639F, -0.0454F, -0.4703F, 0.0378F));

		PartDefinition cube_r39 = bone4.addOrReplaceChild("cube_r39", CubeListBuilder.create().texOffs(28, 72).addBox(-1.9719F, 0.5305F, -1.1216F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9956F, -4.0527F, -0.9218F, 1.0018F, -0.4703F, 0.0378F));

		PartDefinition cube_r40 = bone4.addOrReplaceChild("cube_r40", CubeListBuilder.create().texOffs(60, 57).addBox(-3.0F, -0.6F, -0.4F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.4359F, -1.5F, 0.4376F, -0.0415F, 0.2272F, 0.0078F));

		PartDefinition right_back = torso.addOrReplaceChild("right_back", CubeListBuilder.create(), PartPose.offset(-4.24F, -7.8473F, -2.2572F));

		PartDefinition cube_r41 = right_back.addOrReplaceChild("cube_r41", CubeListBuilder.create().texOffs(26, 24).addBox(-2.5F, -1.3F, -5.0F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.5F, 0.7F, 0.3253F, 0.1611F, -0.2236F));

		PartDefinition cube_r42 = right_back.addOrReplaceChild("cube_r42", CubeListBuilder.create().texOffs(12, 69).addBox(-0.5F, -2.0F, -0.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.4196F, -4.4506F, 5.4021F, 0.5631F, 0.3404F, 0.0889F));

		PartDefinition cube_r43 = right_back.addOrReplaceChild("cube_r43", CubeListBuilder.create().texOffs(52, 12).addBox(0.5F, -0.6F, -1.5F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.2742F, -0.3578F, 2.9772F, 0.5494F, 0.2013F, -0.9172F));

		PartDefinition cube_r44 = right_back.addOrReplaceChild("cube_r44", CubeListBuilder.create().texOffs(36, 48).addBox(-0.5F, -0.6F, -1.5F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.5039F, -3.7258F, 2.1824F, 0.542F, -0.2222F, -0.2507F));

		PartDefinition cube_r45 = right_back.addOrReplaceChild("cube_r45", CubeListBuilder.create().texOffs(54, 39).addBox(-2.1F, -1.1F, -2.9F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.5732F, 1.4105F, 6.028F, -0.1731F, 0.1502F, 2.1518F));

		PartDefinition cube_r46 = right_back.addOrReplaceChild("cube_r46", CubeListBuilder.create().texOffs(18, 39).addBox(-1.6433F, -7.7181F, -0.6555F, 7.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5742F, 7.6562F, 3.2221F, -0.0612F, -0.2414F, -0.6859F));

		PartDefinition bone2 = right_back.addOrReplaceChild("bone2", CubeListBuilder.create(), PartPose.offsetAndRotation(2.2087F, 0.1982F, 5.7589F, -0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r47 = bone2.addOrReplaceChild("cube_r47", CubeListBuilder.create().texOffs(56, 68).addBox(-0.0281F, -3.4695F, -1.1216F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5119F, 1.3703F, 1.639F, -0.0454F, 0.4703F, -0.0378F));

		PartDefinition cube_r48 = bone2.addOrReplaceChild("cube_r48", CubeListBuilder.create().texOffs(72, 31).addBox(-0.0281F, 0.5305F, -1.1216F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9956F, -4.0527F, -0.9218F, 1.0018F, 0.4703F, -0.0378F));

		PartDefinition cube_r49 = bone2.addOrReplaceChild("cube_r49", CubeListBuilder.create().texOffs(64, 0).addBox(-1.0F, -0.6F, -0.4F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4359F, -1.5F, 0.4376F, -0.0415F, -0.2272F, -0.0078F));

		// The pec box spans x -3.8513 to 4.1487, y from -1.3403 and z from -1.05. cube_r50 pivots
		// on that box's corner at (4.1487, -1.3403, -1.05), so its extra plate hinges on the box's
		// edge. right_pecs uses the reflected corner at x -4.1487.
		PartDefinition left_pecs = torso.addOrReplaceChild("left_pecs", CubeListBuilder.create().texOffs(28, 0).addBox(-3.8513F, -1.3403F, -1.05F, 8.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.1513F, -6.6597F, -6.95F, -0.2609F, -0.1418F, 0.2019F));

		PartDefinition cube_r50 = left_pecs.addOrReplaceChild("cube_r50", CubeListBuilder.create().texOffs(0, 32).addBox(-8.2F, -2.8F, 0.1F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.1487F, -1.3403F, -1.05F, -0.1745F, 0.0F, -0.3491F));

		PartDefinition right_pecs = torso.addOrReplaceChild("right_pecs", CubeListBuilder.create().texOffs(28, 9).addBox(-4.1487F, -1.3403F, -1.05F, 8.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.1513F, -6.6597F, -6.95F, -0.2609F, 0.1418F, -0.2019F));

		PartDefinition cube_r51 = right_pecs.addOrReplaceChild("cube_r51", CubeListBuilder.create().texOffs(24, 32).addBox(0.2F, -2.8F, 0.1F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.1487F, -1.3403F, -1.05F, -0.1745F, 0.0F, 0.3491F));

		// The two skel_ribs groups sit at x ±6.6194. Their five ribs are stacked at y 6, 3, 0, -3
		// and -6, one every 3 units, and each rib is built from three rotated boxes.
		PartDefinition left_skel_ribs = torso.addOrReplaceChild("left_skel_ribs", CubeListBuilder.create(), PartPose.offset(6.6194F, 0.0F, 0.0866F));

		// Moving from rib1 at y 0 to rib3 at y 6, the end piece shrinks from 3 units to 2 in rib2
		// and 1 in rib3, and the middle piece shrinks from 5 to 4. Ribs 2 and 3 also shift their
		// first piece's pivot to (-0.9239, 0, 0.3827).
		PartDefinition left_rib3 = left_skel_ribs.addOrReplaceChild("left_rib3", CubeListBuilder.create(), PartPose.offset(0.0F, 6.0F, 0.0F));

		PartDefinition cube_r52 = left_rib3.addOrReplaceChild("cube_r52", CubeListBuilder.create().texOffs(56, 65).addBox(-1.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9239F, 0.0F, 0.3827F, 0.0F, 1.9635F, 0.0F));

		PartDefinition cube_r53 = left_rib3.addOrReplaceChild("cube_r53", CubeListBuilder.create().texOffs(74, 25).addBox(5.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.7633F, 0.5F, -6.3743F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r54 = left_rib3.addOrReplaceChild("cube_r54", CubeListBuilder.create().texOffs(66, 46).addBox(-1.0F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.6194F, 0.0F, 1.9134F, 0.0F, 0.3927F, 0.0F));

		PartDefinition left_rib2 = left_skel_ribs.addOrReplaceChild("left_rib2", CubeListBuilder.create(), PartPose.offset(0.0F, 3.0F, 0.0F));

		PartDefinition cube_r55 = left_rib2.addOrReplaceChild("cube_r55", CubeListBuilder.create().texOffs(34, 65).addBox(-1.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9239F, 0.0F, 0.3827F, 0.0F, 1.9635F, 0.0F));

		PartDefinition cube_r56 = left_rib2.addOrReplaceChild("cube_r56", CubeListBuilder.create().texOffs(30, 55).addBox(4.0F, -2.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.7633F, 0.5F, -6.3743F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r57 = left_rib2.addOrReplaceChild("cube_r57", CubeListBuilder.create().texOffs(0, 66).addBox(-1.0F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.6194F, 0.0F, 1.9134F, 0.0F, 0.3927F, 0.0F));

		// Ribs 1, 4 and 5 share identical boxes, pivots, angles and texture offsets and differ
		// only in their group's y offset. They therefore draw the same texture area at three
		// heights.
		PartDefinition left_rib1 = left_skel_ribs.addOrReplaceChild("left_rib1", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The angle 1.9635 radians is 112.5 degrees about Y, and the paired pieces use ±0.3927
		// radians, which is 22.5 degrees.
		PartDefinition cube_r58 = left_rib1.addOrReplaceChild("cube_r58", CubeListBuilder.create().texOffs(64, 36).addBox(-1.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 1.9635F, 0.0F));

		PartDefinition cube_r59 = left_rib1.addOrReplaceChild("cube_r59", CubeListBuilder.create().texOffs(74, 0).addBox(3.0F, -2.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.8394F, 0.5F, -6.757F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r60 = left_rib1.addOrReplaceChild("cube_r60", CubeListBuilder.create().texOffs(64, 8).addBox(-1.0F, -2.0F, -1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.6194F, 0.0F, 1.9134F, 0.0F, 0.3927F, 0.0F));

		PartDefinition left_rib4 = left_skel_ribs.addOrReplaceChild("left_rib4", CubeListBuilder.create(), PartPose.offset(0.0F, -3.0F, 0.0F));

		PartDefinition cube_r61 = left_rib4.addOrReplaceChild("cube_r61", CubeListBuilder.create().texOffs(64, 36).addBox(-1.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 1.9635F, 0.0F));

		PartDefinition cube_r62 = left_rib4.addOrReplaceChild("cube_r62", CubeListBuilder.create().texOffs(74, 0).addBox(3.0F, -2.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.8394F, 0.5F, -6.757F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r63 = left_rib4.addOrReplaceChild("cube_r63", CubeListBuilder.create().texOffs(64, 8).addBox(-1.0F, -2.0F, -1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.6194F, 0.0F, 1.9134F, 0.0F, 0.3927F, 0.0F));

		PartDefinition left_rib5 = left_skel_ribs.addOrReplaceChild("left_rib5", CubeListBuilder.create(), PartPose.offset(0.0F, -6.0F, 0.0F));

		PartDefinition cube_r64 = left_rib5.addOrReplaceChild("cube_r64", CubeListBuilder.create().texOffs(64, 36).addBox(-1.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 1.9635F, 0.0F));

		PartDefinition cube_r65 = left_rib5.addOrReplaceChild("cube_r65", CubeListBuilder.create().texOffs(74, 0).addBox(3.0F, -2.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.8394F, 0.5F, -6.757F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r66 = left_rib5.addOrReplaceChild("cube_r66", CubeListBuilder.create().texOffs(64, 8).addBox(-1.0F, -2.0F, -1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.6194F, 0.0F, 1.9134F, 0.0F, 0.3927F, 0.0F));

		// Each right rib box copies its left twin with x reflected and the Y angle negated. For
		// example, cube_r73's box starts at -(-1.0 + 6) = -5.0, where cube_r58's starts at -1.0.
		PartDefinition right_skel_ribs = torso.addOrReplaceChild("right_skel_ribs", CubeListBuilder.create(), PartPose.offset(-6.6194F, 0.0F, 0.0866F));

		PartDefinition right_rib3 = right_skel_ribs.addOrReplaceChild("right_rib3", CubeListBuilder.create(), PartPose.offset(0.0F, 6.0F, 0.0F));

		PartDefinition cube_r67 = right_rib3.addOrReplaceChild("cube_r67", CubeListBuilder.create().texOffs(56, 65).mirror().addBox(-5.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.9239F, 0.0F, 0.3827F, 0.0F, -1.9635F, 0.0F));

		PartDefinition cube_r68 = right_rib3.addOrReplaceChild("cube_r68", CubeListBuilder.create().texOffs(74, 25).mirror().addBox(-6.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.7633F, 0.5F, -6.3743F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r69 = right_rib3.addOrReplaceChild("cube_r69", CubeListBuilder.create().texOffs(66, 46).mirror().addBox(-3.0F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.6194F, 0.0F, 1.9134F, 0.0F, -0.3927F, 0.0F));

		PartDefinition right_rib2 = right_skel_ribs.addOrReplaceChild("right_rib2", CubeListBuilder.create(), PartPose.offset(0.0F, 3.0F, 0.0F));

		PartDefinition cube_r70 = right_rib2.addOrReplaceChild("cube_r70", CubeListBuilder.create().texOffs(34, 65).mirror().addBox(-5.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.9239F, 0.0F, 0.3827F, 0.0F, -1.9635F, 0.0F));

		PartDefinition cube_r71 = right_rib2.addOrReplaceChild("cube_r71", CubeListBuilder.create().texOffs(30, 55).mirror().addBox(-6.0F, -2.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.7633F, 0.5F, -6.3743F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r72 = right_rib2.addOrReplaceChild("cube_r72", CubeListBuilder.create().texOffs(0, 66).mirror().addBox(-3.0F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.6194F, 0.0F, 1.9134F, 0.0F, -0.3927F, 0.0F));

		PartDefinition right_rib1 = right_skel_ribs.addOrReplaceChild("right_rib1", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r73 = right_rib1.addOrReplaceChild("cube_r73", CubeListBuilder.create().texOffs(64, 36).mirror().addBox(-5.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -1.9635F, 0.0F));

		PartDefinition cube_r74 = right_rib1.addOrReplaceChild("cube_r74", CubeListBuilder.create().texOffs(74, 0).mirror().addBox(-6.0F, -2.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(7.8394F, 0.5F, -6.757F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r75 = right_rib1.addOrReplaceChild("cube_r75", CubeListBuilder.create().texOffs(64, 8).mirror().addBox(-4.0F, -2.0F, -1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.6194F, 0.0F, 1.9134F, 0.0F, -0.3927F, 0.0F));

		PartDefinition right_rib4 = right_skel_ribs.addOrReplaceChild("right_rib4", CubeListBuilder.create(), PartPose.offset(0.0F, -3.0F, 0.0F));

		PartDefinition cube_r76 = right_rib4.addOrReplaceChild("cube_r76", CubeListBuilder.create().texOffs(64, 36).mirror().addBox(-5.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -1.9635F, 0.0F));

		PartDefinition cube_r77 = right_rib4.addOrReplaceChild("cube_r77", CubeListBuilder.create().texOffs(74, 0).mirror().addBox(-6.0F, -2.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(7.8394F, 0.5F, -6.757F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r78 = right_rib4.addOrReplaceChild("cube_r78", CubeListBuilder.create().texOffs(64, 8).mirror().addBox(-4.0F, -2.0F, -1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.6194F, 0.0F, 1.9134F, 0.0F, -0.3927F, 0.0F));

		PartDefinition right_rib5 = right_skel_ribs.addOrReplaceChild("right_rib5", CubeListBuilder.create(), PartPose.offset(0.0F, -6.0F, 0.0F));

		PartDefinition cube_r79 = right_rib5.addOrReplaceChild("cube_r79", CubeListBuilder.create().texOffs(64, 36).mirror().addBox(-5.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -1.9635F, 0.0F));

		PartDefinition cube_r80 = right_rib5.addOrReplaceChild("cube_r80", CubeListBuilder.create().texOffs(74, 0).mirror().addBox(-6.0F, -2.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(7.8394F, 0.5F, -6.757F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r81 = right_rib5.addOrReplaceChild("cube_r81", CubeListBuilder.create().texOffs(64, 8).mirror().addBox(-4.0F, -2.0F, -1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.6194F, 0.0F, 1.9134F, 0.0F, -0.3927F, 0.0F));

		// The two 128 values are the texture width and height that every texOffs and box face UV
		// is measured against.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called before rendering with the entity's current values. Only ageInTicks is used here, and
	 * the entity must be a BeastWither because it is cast without a check.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// resetPose returns every part from root down to the rest pose set in createBodyLayer. The
		// keyframe animation adds its offsets and angles onto the current pose, so without this
		// reset each frame would build on the previous one and the parts would drift.
		this.root.getAllParts().forEach(ModelPart::resetPose);
		// animate advances idleAnimationState's clock from ageInTicks at speed 1 and poses parts
		// only while the entity has that state started; a stopped state leaves the rest pose. The
		// keyframes find their target parts by name among root's descendants.
		this.animate(((BeastWither) entity).idleAnimationState, BeastWitherAnimations.DEMONBEAST_IDLE, ageInTicks, 1F);
	}

	/**
	 * Points skull along a player's head direction relative to that player's body. It returns
	 * without change for any other entity type or when the entity's player field is null.
	 */
	private void applyHeadRotation(Entity entity) {
		if (!(entity instanceof BeastWither beastWither)) {
			return;
		}

		Player player = beastWither.player;

		if (player == null) {
			return;
		}

		// Yaw is the head-minus-body difference clamped to ±90 degrees. A head at 150 and a body
		// at 30 give 120, which clamps to 90 and becomes about 1.5708 radians. Pitch takes the
		// player's X rotation with the same clamp.
		float yawDegrees = Mth.clamp(player.getYHeadRot() - player.yBodyRot, -90, 90);
		float pitchDegrees = Mth.clamp(player.getXRot(), -90, 90);

		// These lines replace skull's angles outright. The resetPose at the start of setupAnim
		// clears them, so they only show when they run after that reset and before rendering in
		// the same frame.
		this.skull.yRot = yawDegrees * Mth.DEG_TO_RAD;
		// The pitch in radians; 30 degrees becomes about 0.5236.
		this.skull.xRot = pitchDegrees * Mth.DEG_TO_RAD;
	}


	/**
	 * Draws root with the given light, overlay and colour factors. ModelPart.render recurses into
	 * children, so this single call draws every box in the tree, each under its parent's
	 * accumulated translation and rotation on the PoseStack.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * HierarchicalModel uses this part for its part walks and its name lookups during animate.
	 * Returning a different part would change which parts setupAnim resets and which ones
	 * animations can find.
	 */
	@Override
	public ModelPart root() {
		return root;
	}
}
