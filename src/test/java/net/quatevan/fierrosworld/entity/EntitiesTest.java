/*
 * Checks the mod's mobs and beast forms inside a running host world: loot from killed mobs, spawn
 * placement rules, the giant ape's leap, the dragon head's single linked body, GeckoLib bone
 * clamps and the combat-mode player renderer. Each test starts with Host.join, and every spawn,
 * kill and tick then runs in that shared world. Positions are therefore spread apart, and
 * collected drops are discarded so that later counts stay clean. The drops and rates helpers feed
 * the loot test, and renderAndGetBone runs a real render pass and reads the bone state it leaves
 * behind.
 */
package net.quatevan.fierrosworld.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.quatevan.fierrosworld.Host;
import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.quatevan.fierrosworld.entity.custom.BlueArmedApeEntity;
import net.quatevan.fierrosworld.entity.custom.DragonBodyEntity;
import net.quatevan.fierrosworld.entity.custom.DragonHeadEntity;
import net.quatevan.fierrosworld.entity.player.ModPlayer;
import net.quatevan.fierrosworld.entity.player.ModPlayerEntities;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.demonbeast.SetDemonBeastC2SPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.SmokeParticle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class EntitiesTest {
    /**
     * The six rate strings a demon spirit may carry. The loot check requires that a boss never
     * rolls the last two, Ordinary or Poor, while a zombie must roll at least one of them in 30
     * kills.
     */
    private static final List<String> NORMAL = List.of("Divine", "Extraordinary", "Excellent", "Good", "Ordinary", "Poor");

    /** Kills a new mob of the type through the host and picks up what it dropped. */
    private static List<ItemStack> drops(EntityType<? extends LivingEntity> type) {
        ServerLevel level = Host.level();
        LivingEntity mob = type.create(level);
        // (40, 0, 40) is away from every other position these tests use, and the pickup box below
        // is built around it.
        mob.setPos(40, 0, 40);
        level.addFreshEntity(mob);
        // The damage is far above any of these mobs' health, so one hit kills even the bosses
        // before their items are searched for.
        mob.hurt(level.damageSources().generic(), 100000f);
        List<ItemStack> drops = new ArrayList<>();
        // The box covers one block around the spawn point, from y -1 to 1. Each found item is
        // discarded once its stack is added, so the next call sees only its own drops. The list
        // keeps the order the level returns, and the index checks below depend on that order.
        level.getEntitiesOfClass(ItemEntity.class, new AABB(40, -1, 40, 41, 1, 41)).forEach(item -> {
            drops.add(item.getItem());
            item.discard();
        });
        return drops;
    }

    /**
     * Kills 30 mobs of the type one after another and returns the distinct rates their spirits
     * carried. orElseThrow fails the test when a kill yields no demon spirit, and every spirit
     * must carry the given name. Thirty kills give a random table room to show more than one rate.
     */
    private static Set<String> rates(EntityType<? extends LivingEntity> type, String name) {
        Set<String> rates = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            ItemStack spirit = drops(type).stream().filter(s -> s.is(ModItems.DEMON_SPIRIT.get())).findFirst().orElseThrow();
            assertEquals(name, spirit.get(ModDataComponentTypes.NAME.get()));
            rates.add(spirit.get(ModDataComponentTypes.RATE.get()));
        }
        return rates;
    }

    @Test
    void mobsDropASpiritOfTheirNameRatedByTheirTable() {
        Host.join();
        Set<String> zombie = rates(EntityType.ZOMBIE, "Zombie");
        // Over 30 kills the zombie's rates stay within NORMAL and include Ordinary or Poor at
        // least once.
        assertTrue(NORMAL.containsAll(zombie) && (zombie.contains("Ordinary") || zombie.contains("Poor")));
        for (var boss : List.of(ModEntities.GIANT_BLUE_ARMED_APE.get(), EntityType.WARDEN, EntityType.WITHER, EntityType.ENDER_DRAGON)) {
            // The expected spirit name is the type's display description, for example "Wither" for
            // EntityType.WITHER.
            Set<String> rates = rates(boss, boss.getDescription().getString());
            assertTrue(NORMAL.containsAll(rates) && !rates.contains("Ordinary") && !rates.contains("Poor"), rates.toString());
        }
        // Exactly one stack holding one item. The zombie's whole drop here is therefore its
        // spirit, which rates has already shown is present.
        assertEquals(List.of(1), drops(EntityType.ZOMBIE).stream().map(ItemStack::getCount).toList());
        // The wither's nether star comes first among the collected drops, ahead of its spirit.
        assertTrue(drops(EntityType.WITHER).get(0).is(Items.NETHER_STAR));
        List<ItemStack> sheep = drops(ModEntities.HORNED_SHEEP.get());
        // The horned sheep gives two stacks: a white horn first, then its spirit named "Horned
        // Sheep".
        assertTrue(sheep.get(0).is(ModItems.WHITE_HORN.get()) && sheep.size() == 2);
        assertEquals("Horned Sheep", sheep.get(1).get(ModDataComponentTypes.NAME.get()));
        List<ItemStack> ghost = drops(ModEntities.SCARLET_GHOST.get());
        // The scarlet ghost's second stack is two blood crystals.
        assertTrue(ghost.get(1).is(ModItems.BLOOD_CRYSTAL.get()) && ghost.get(1).getCount() == 2);
        // The blue-armed ape yields only one stack.
        assertEquals(1, drops(ModEntities.BLUE_ARMED_APE.get()).size());
    }

    @Test
    void theHostChecksTheRegisteredSpawnRules() {
        // Grass and stone are set one column apart at y 0, and the spawn positions are the blocks
        // directly above them.
        ServerLevel level = Host.join().serverLevel();
        level.setBlockAndUpdate(new BlockPos(20, 0, 20), Blocks.GRASS_BLOCK.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(22, 0, 20), Blocks.STONE.defaultBlockState());
        BlockPos onGrass = new BlockPos(20, 1, 20);
        BlockPos onStone = new BlockPos(22, 1, 20);
        // The horned sheep may spawn naturally on grass, and the blue-armed ape may not spawn on
        // stone.
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.HORNED_SHEEP.get(), level, MobSpawnType.NATURAL, onGrass, level.getRandom()));
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.BLUE_ARMED_APE.get(), level, MobSpawnType.NATURAL, onStone, level.getRandom()));
        // The ghost spawns only in the dark: not under the open sky, but under a roof.
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.SCARLET_GHOST.get(), level, MobSpawnType.NATURAL, onStone, level.getRandom()));
        // A stone block three above the spawn position roofs it, which turns the ghost's check
        // from failing to passing.
        level.setBlockAndUpdate(new BlockPos(22, 4, 20), Blocks.STONE.defaultBlockState());
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.SCARLET_GHOST.get(), level, MobSpawnType.NATURAL, onStone, level.getRandom()));
        // At (30, 1, 30), where this test placed nothing, the ghost's check fails.
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.SCARLET_GHOST.get(), level, MobSpawnType.NATURAL, new BlockPos(30, 1, 30), level.getRandom()));
    }

    @Test
    void aHitGiantApeLeapsAtItsAttackerAndSlamsWhereItLands() {
        ServerLevel level = Host.join().serverLevel();
        var ape = ModEntities.GIANT_BLUE_ARMED_APE.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.NATURAL);
        LivingEntity target = Host.player();
        // The player stands 3.6 blocks along +x from the ape. The 1-point hit names the player as
        // attacker, so the ape's leap targets it.
        target.setPos(ape.getX() + 3.6, 0, ape.getZ());
        ape.hurt(target.damageSources().mobAttack(target), 1);
        double peak = 0;
        // Ticks one at a time until the player drops below its full 20 health, tracking the
        // highest y the ape reaches. The 200-tick cap makes the test fail instead of looping if
        // the slam never lands.
        for (int i = 0; i < 200 && target.getHealth() == 20; i++) {
            Host.tick(1);
            peak = Math.max(peak, ape.getY());
        }
        // A peak above y 2 shows the ape jumped rather than walked, and it is back on the ground
        // once the player is hurt.
        assertTrue(peak > 2, String.valueOf(peak));
        assertTrue(ape.onGround());
        assertTrue(target.getHealth() < 20);
    }

    @Test
    void aDragonHeadSpawnsExactlyOneLinkedBody() {
        ServerLevel level = Host.join().serverLevel();
        // Spawning the head also spawns its body.
        DragonHeadEntity head = ModEntities.DRAGON_HEAD.get().spawn(level, new BlockPos(5, 0, 5), MobSpawnType.NATURAL);
        DragonHeadEntity loaded = ModEntities.DRAGON_HEAD.get().create(level);
        // The head is saved and loaded into a fresh entity. The original is discarded before the
        // copy is added, because the copy carries the same UUID. Adding the loaded head must not
        // create a second body.
        loaded.load(head.saveWithoutId(new CompoundTag()));
        head.discard();
        level.addFreshEntity(loaded);
        List<DragonBodyEntity> bodies = level.getEntitiesOfClass(DragonBodyEntity.class, new AABB(5, 0, 5, 7, 2, 7).inflate(3));
        assertEquals(1, bodies.size());
        assertEquals(head.getUUID(), bodies.get(0).getParentUUID());
        // The single body keeps the original head as parent and sits one block along x from it.
        assertEquals(head.getX() + 1, bodies.get(0).getX());
    }

    /**
     * Sets the head yaw to 50 and the pitch to -40, beyond what the models allow, then renders the
     * entity once through the dispatcher with a buffer source that returns null for every type. It
     * then returns the named bone from the model's animation processor, whose rotations that
     * render set.
     */
    private static GeoBone renderAndGetBone(LivingEntity entity, String bone) {
        entity.yHeadRot = 50;
        entity.setXRot(-40);
        var renderer = (GeoEntityRenderer<?>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
        Minecraft.getInstance().getEntityRenderDispatcher().render(entity, 0, 0, 0, 0, 1, new PoseStack(), type -> null, 0);
        return renderer.getGeoModel().getAnimationProcessor().getBone(bone);
    }

    @Test
    void apesWearTheirVariantAndGeoModelsClampTheHeadLook() {
        ServerLevel level = Host.join().serverLevel();
        Set<BlueArmedApeVariant> seen = new HashSet<>();
        BlueArmedApeEntity ape = null;
        // Thirty natural spawns must show all three variants. ape keeps the last one spawned for
        // the checks below.
        for (int i = 0; i < 30; i++) {
            ape = ModEntities.BLUE_ARMED_APE.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.NATURAL);
            seen.add(ape.getVariant());
        }
        assertEquals(3, seen.size());
        BlueArmedApeEntity copy = ModEntities.BLUE_ARMED_APE.get().create(level);
        // Saving and loading into a new entity keeps the variant.
        copy.load(ape.saveWithoutId(new CompoundTag()));
        assertEquals(ape.getVariant(), copy.getVariant());
        var renderer = (GeoEntityRenderer<BlueArmedApeEntity>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(ape);
        // The texture file ends with the variant name in lower case with "dark_" removed, so a
        // DARK_X variant would map to "_x.png".
        assertTrue(renderer.getTextureLocation(ape).getPath().endsWith("_" + ape.getVariant().name().toLowerCase().replace("dark_", "") + ".png"));

        GeoBone head = renderAndGetBone(ape, "head");
        // On the ape's head bone the requested 50-degree yaw is clamped to 30 degrees and the -40
        // pitch to -25.
        assertEquals(30 * Mth.DEG_TO_RAD, head.getRotY(), 1e-5);
        assertEquals(-25 * Mth.DEG_TO_RAD, head.getRotX(), 1e-5);
        // The giant ape and the horned sheep clamp the yaw on their neck bone to the same 30
        // degrees. The sheep's root bone is drawn at twice scale.
        assertEquals(30 * Mth.DEG_TO_RAD, renderAndGetBone(ModEntities.GIANT_BLUE_ARMED_APE.get().create(level), "neck").getRotY(), 1e-5);
        LivingEntity sheep = ModEntities.HORNED_SHEEP.get().create(level);
        assertEquals(30 * Mth.DEG_TO_RAD, renderAndGetBone(sheep, "neck").getRotY(), 1e-5);
        assertEquals(2, renderAndGetBone(sheep, "root").getScaleX());
    }

    @Test
    void inCombatModeTheWitherBeastIsDrawnInsteadOfThePlayer() {
        Host.join();
        LocalPlayer player = Minecraft.getInstance().player;
        // The packet sets the player's beast to the wither on the server, and the flag set next
        // turns on combat mode on the client.
        PacketHandler.sendToServer(new SetDemonBeastC2SPacket("Wither"));
        player.getPersistentData().putBoolean("combatMode", true);
        PoseStack pose = new PoseStack();
        List<RenderType> types = new ArrayList<>();
        List<Float> scales = new ArrayList<>();
        // Records each render type requested and the absolute x scale of the pose at that moment.
        MultiBufferSource buffers = type -> {
            types.add(type);
            scales.add(Math.abs(pose.last().pose().m00()));
            return null;
        };
        // The same pose and recorder serve all 30 frames, so types and scales collect entries from
        // every frame. The checks read the first entry or scan the whole list.
        for (int frame = 0; frame < 30; frame++) {
            Minecraft.getInstance().getEntityRenderDispatcher().render(player, 0, 0, 0, 0, 1, pose, buffers, 0);
        }
        ResourceLocation wither = ResourceLocation.fromNamespaceAndPath("fierrosworld", "textures/entity/beasts/demonbeast_wither.png");
        // The first draw uses the wither beast texture with cutout-no-cull at twice scale. No
        // frame falls back to the steve skin, and drawing spawns smoke particles.
        assertEquals(RenderType.entityCutoutNoCull(wither), types.get(0));
        assertEquals(2, scales.get(0));
        assertTrue(types.stream().noneMatch(type -> type.texture().getPath().contains("steve")));
        assertTrue(Minecraft.getInstance().particleEngine.getParticles().stream().anyMatch(p -> p instanceof SmokeParticle));
        // Another player in combat mode keeps its own look: the synced beast is the local player's.
        LocalPlayer other = new LocalPlayer(Minecraft.getInstance(), Minecraft.getInstance().level, UUID.randomUUID(), "Other");
        other.getPersistentData().putBoolean("combatMode", true);
        Minecraft.getInstance().getEntityRenderDispatcher().render(other, 0, 0, 0, 0, 1, pose, buffers, 0);
        assertTrue(types.get(types.size() - 1).texture().getPath().contains("steve"));

        // The player's proxy plays one of idle, walk and run at a time.
        ModPlayer proxy = new ModPlayer(ModPlayerEntities.MOD_PLAYER.get(), player.level());
        proxy.player = player;
        player.walkAnimation.setSpeed(1);
        player.setSprinting(true);
        proxy.tick();
        player.setSprinting(false);
        proxy.tick();
        assertTrue(proxy.walkAnimationState.isStarted() && !proxy.runAnimationState.isStarted());
        player.walkAnimation.setSpeed(0);
        proxy.tick();
        assertTrue(proxy.idleAnimationState.isStarted() && !proxy.walkAnimationState.isStarted());

        // Out of combat mode, one render puts movement speed back to 0.1 and scale back to 1, even
        // though the base values were just set to 0.2 and 2. The plain skin is drawn again.
        player.getPersistentData().remove("combatMode");
        player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2);
        player.getAttribute(Attributes.SCALE).setBaseValue(2);
        Minecraft.getInstance().getEntityRenderDispatcher().render(player, 0, 0, 0, 0, 1, pose, buffers, 0);
        assertEquals(0.1, player.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
        assertEquals(1, player.getScale());
        assertTrue(types.get(types.size() - 1).texture().getPath().contains("steve"));
    }
}
