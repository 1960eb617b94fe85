/*
 * Client-only handler that runs before each player is rendered and acts only on players carrying
 * the demon-beast capability. When the local player is in combat mode with the Wither beast form,
 * it swaps the vanilla player model for a wither beast at double size and emits smoke around it.
 * Players out of combat mode have their base speed and scale attributes reset each time they are
 * drawn. The combat-mode flag it reads is the one set by the key handler in ModClientEvents.
 */
package net.quatevan.fierrosworld.events;

import com.mojang.blaze3d.vertex.PoseStack;

import net.quatevan.fierrosworld.capabilities.PlayerDemonBeastProvider;
import net.quatevan.fierrosworld.client.ClientDemonBeast;
import net.quatevan.fierrosworld.entity.player.BeastWither;
import net.quatevan.fierrosworld.entity.player.ModPlayer;
import net.quatevan.fierrosworld.entity.player.ModPlayerEntities;
import net.quatevan.fierrosworld.particle.ModParticles;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fierrosworld", value = Dist.CLIENT)
public class ModPlayerClientEvents {
    /**
     * Runs once per player per rendered frame, so the entities below are built anew each time and
     * the attribute resets repeat every frame.
     */
    @SubscribeEvent
    public static void onPlayerRenderPre(RenderPlayerEvent.Pre event) {
        if (Minecraft.getInstance().level.isClientSide()){
            Player player = event.getEntity();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            Minecraft mc = Minecraft.getInstance();
            Level world = player.level();
            EntityRenderDispatcher dispatcher = mc.getEntityRenderDispatcher();

            if(world != null && player.getCapability(PlayerDemonBeastProvider.PLAYER_BEAST_NAME).isPresent()) {

                ModPlayer modPlayer = new ModPlayer(ModPlayerEntities.MOD_PLAYER.get(), world);

                modPlayer.player = player;
                modPlayer.yBodyRot = player.yBodyRot;
                modPlayer.yBodyRotO = player.yBodyRotO;
                modPlayer.yRotO = player.yRotO;
                modPlayer.tick();
                // The matching popPose closes this block, so the 2x scale below stays confined to
                // this player's render.
                poseStack.pushPose();

                // getBoolean returns false when the key is absent, so a player who never entered
                // combat mode takes the else branch.
                if(player.getPersistentData().getBoolean("combatMode")) {
                    // The client-synced beast name is the local player's own, so only that player
                    // is drawn by it.
                    if(player == mc.player && "Wither".equals(ClientDemonBeast.getName())) {

                        // The wither copies the player's body and yaw rotations and is ticked
                        // before drawing, so its model faces the way the player does. The pose is
                        // then scaled 2x on each axis, and the vanilla player render is cancelled
                        // so only the wither appears.
                        BeastWither beastWither = new BeastWither(ModPlayerEntities.BEAST_WITHER.get(), world);

                        beastWither.player = player;
                        beastWither.yBodyRot = player.yBodyRot;
                        beastWither.yBodyRotO = player.yBodyRotO;
                        beastWither.yRotO = player.yRotO;
                        beastWither.tick();
                        poseStack.scale(2f,2f,2f);

                        event.setCanceled(true);

                        dispatcher.render(beastWither, 0, 0, 0, 0, event.getPartialTick(), poseStack, buffer, event.getPackedLight());
                        //smoke
                        for(int i = 0; i < 3; ++i) {
                            double x = player.getX();
                            double y = player.getY()+3; // Offset to head position
                            double z = player.getZ();
                            float spread = 0.3f*player.getScale();

                            // Main smoke particles
                            if (world.random.nextInt(4) == 0) {
                                world.addParticle(ModParticles.SMALL_WITHER_SMOKE.get(),
                                        x + (world.random.nextGaussian() * spread),
                                        y + (world.random.nextGaussian() * spread),
                                        z + (world.random.nextGaussian() * spread),
                                        0, 0, 0);
                            }

                            // Larger smoke puffs
                            if (world.random.nextInt(4) == 0) {
                                world.addParticle(ModParticles.LARGE_WITHER_SMOKE.get(),
                                        x + (world.random.nextGaussian() * spread),
                                        y + (world.random.nextGaussian() * spread),
                                        z + (world.random.nextGaussian() * spread),
                                        0, 0, 0);
                            }
                        }
                    }
                    else {
                        // Other players, and the local player in another beast form, are drawn
                        // normally even in combat mode.
                        event.setCanceled(false);
                    }
                }
                else {
                    // Out of combat mode, the base movement speed and scale on this client's copy
                    // of the player are set back to 0.1 and 1 every frame.
                    player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(.1);
                    player.getAttribute(Attributes.SCALE).setBaseValue(1);
                    event.setCanceled(false);
                }
                poseStack.popPose();
            }
        }

    }

}
