/*
 * Client-only event handlers that draw the mod's HUD, turn key presses into combat-mode toggles
 * and skill-slot choices, and register the client-side pieces the mod's content needs: key
 * mappings, entity renderers, model layers, particle providers and dimension effects. The nested
 * ClientForgeEvents class listens on the Forge event bus. Its key handler writes the static
 * selectedSlot and the player's "combatMode" persistent-data flag, and its HUD handler reads both
 * each time it draws. The outer class and ClientModBusEvents listen on the mod bus, where the
 * registration events are delivered during loading.
 */
package net.quatevan.fierrosworld.events;

import net.quatevan.fierrosworld.client.ClientDemonBeast;
import net.quatevan.fierrosworld.client.ClientExtraHealthData;
import net.quatevan.fierrosworld.client.ClientPhysicalData;
import net.quatevan.fierrosworld.client.ClientSoulForceData;
import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.entity.client.BlueArmedApeRenderer;
import net.quatevan.fierrosworld.entity.client.CultivationScrollRenderer;
import net.quatevan.fierrosworld.entity.client.DragonBodyRenderer;
import net.quatevan.fierrosworld.entity.client.DragonHeadRenderer;
import net.quatevan.fierrosworld.entity.client.GiantBlueArmedApeModel;
import net.quatevan.fierrosworld.entity.client.HornedSheepModel;
import net.quatevan.fierrosworld.entity.client.MerchantModel;
import net.quatevan.fierrosworld.entity.client.ScarletGhostRenderer;
import net.quatevan.fierrosworld.entity.client.SonicBoomRenderer;
import net.quatevan.fierrosworld.entity.player.ModPlayerEntities;
import net.quatevan.fierrosworld.entity.player.client.ModModelLayers;
import net.quatevan.fierrosworld.entity.player.client.ModPlayerModel;
import net.quatevan.fierrosworld.entity.player.client.ModPlayerRenderer;
import net.quatevan.fierrosworld.entity.player.client.wither.BeastWitherModel;
import net.quatevan.fierrosworld.entity.player.client.wither.BeastWitherRenderer;
import net.quatevan.fierrosworld.networking.PacketHandler;
import net.quatevan.fierrosworld.networking.packet.ResetPlayerAttributesC2SPacket;
import net.quatevan.fierrosworld.networking.packet.SetPlayerAttributesC2SPacket;
import net.quatevan.fierrosworld.particle.ModParticles;
import net.quatevan.fierrosworld.particle.ModSplashParticle;
import net.quatevan.fierrosworld.util.KeyBinding;
import net.quatevan.fierrosworld.worldgen.dimensions.AbyssEffects;
import net.quatevan.fierrosworld.worldgen.dimensions.ModDimensionTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.particle.HugeExplosionParticle;
import net.minecraft.client.particle.SmokeParticle;
import net.minecraft.client.particle.WaterDropParticle;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Mod.EventBusSubscriber(modid = "fierrosworld", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModClientEvents {


    @Mod.EventBusSubscriber(modid = "fierrosworld", value = Dist.CLIENT)
    public static class ClientForgeEvents {
        /**
         * Skill slot the HUD highlights, from 1 to 5. Only the slot keys in onKeyInput set it, and
         * hudRender reads it to place the selection frame; being static, it is shared by every
         * world in the session rather than stored on a player.
         */
        public static int selectedSlot = 1;
        /**
         * Sprite ids in the mod namespace, looked up in the GUI sprite atlas by blitSprite. The
         * container, fill and realm icon are drawn in that order, so each later one sits on top of
         * the earlier ones.
         */
        public static final ResourceLocation SOUL_FORCE_BAR_CONTAINER =  ResourceLocation.fromNamespaceAndPath("fierrosworld", "hud/soul_force/soul_realm_bar_empty");
        public static final ResourceLocation SOUL_FORCE_BAR_FULL =  ResourceLocation.fromNamespaceAndPath("fierrosworld", "hud/soul_force/soul_realm_bar_full");
        public static final ResourceLocation SOUL_REALM_EMPTY =  ResourceLocation.fromNamespaceAndPath("fierrosworld", "hud/soul_force/soul_realm_empty");
        public static final ResourceLocation SKILL_HOTBAR = ResourceLocation.fromNamespaceAndPath("fierrosworld", "hud/hotbar/skill_hotbar");
        public static final ResourceLocation HOTBAR_SELECTION = ResourceLocation.fromNamespaceAndPath("fierrosworld", "hud/hotbar/hotbar_selection");
        /**
         * Draws the overlay on each CustomizeGuiOverlayEvent. It shows a physical-stat counter
         * right of the hotbar, the soul-force bar with its count and rank label in the top-left
         * corner, and the beast name under them. Non-creative players also get health and
         * extra-health counters, and combat mode adds the skill column. Every value is read from
         * the client data holders, so the HUD shows whatever was last stored there.
         */
        @SubscribeEvent
        public static void hudRender(CustomizeGuiOverlayEvent event) {
            Player player = Minecraft.getInstance().player;
            // Nothing is drawn when there is no local player, such as on the title screen, for
            // spectators, or while the debug screen is open.
            if (player != null && !player.isSpectator() && !Minecraft.getInstance().getDebugOverlay().showDebugScreen()) {
                Font fontRenderer = Minecraft.getInstance().font;
                int screenWidth = event.getWindow().getGuiScaledWidth();
                int screenHeight = event.getWindow().getGuiScaledHeight();
                int soulForceCurr = ClientSoulForceData.getPlayerSoulForce();
                int soulForceMax = ClientSoulForceData.getPlayerMaxSoulForce();
                int physicalCurr = ClientPhysicalData.getPlayerPhysical();
                int physicalMax = ClientPhysicalData.getPlayerMaxPhysical();
                String physicalText = physicalCurr+"/"+physicalMax;

                //setting the soul force bar for drawing purposes

                float soulForcePercentage = (float) soulForceCurr / soulForceMax;
                // The fill width is the soul-force fraction times 128 pixels: 500 of 1000 gives
                // 0.5 * 128 = 64. A max of 0 makes the float division above give NaN or Infinity
                // instead of throwing, which Math.round turns into 0 or Integer.MAX_VALUE.
                float fullBarWidth = 128; // Adjust this based on your GUI scale
                float currentWidth = fullBarWidth * soulForcePercentage;
                int roundCurrentWidth = Math.round(currentWidth);
                String soulForceText = soulForceCurr+"/"+soulForceMax;

                // May be null; the name line below is drawn only when it is not.
                String beastName = ClientDemonBeast.getName();


                //Drawing the stats and the soul force bar

                event.getGuiGraphics().drawString(fontRenderer, physicalText, screenWidth / 2 + 100, screenHeight - 14, 16777215);
                // The 150x23 container is drawn at 5,5, and the 11-pixel-tall fill starts inside
                // it at x 26. The realm icon is drawn last, over the container's left 23 pixels.
                event.getGuiGraphics().blitSprite(SOUL_FORCE_BAR_CONTAINER,5,5,150,23);
                event.getGuiGraphics().blitSprite(SOUL_FORCE_BAR_FULL,26,11,roundCurrentWidth,11);
                event.getGuiGraphics().blitSprite(SOUL_REALM_EMPTY,5,5,23,23);
                event.getGuiGraphics().drawString(fontRenderer, soulForceText, 30, 12, 16777215);

                //Setting up Soul Force Ranks for UI
                if(soulForceMax < 1000) {
                    // The rank label depends only on max soul force, in steps of powers of ten:
                    // below 1000 is rank 1, 1000 to 9999 is rank 2, and one million or more is
                    // rank 5, so a max of 25000 shows rank 3. Each label is a translation key, so
                    // its text comes from the language files, and each rank has its own colour.
                    event.getGuiGraphics().drawString(fontRenderer, Component.translatable("rank.fierrosworld.1"), 30, 1, 13467442);
                }
                else if(soulForceMax >= 1000 && soulForceMax < 10000) {
                    event.getGuiGraphics().drawString(fontRenderer, Component.translatable("rank.fierrosworld.2"), 30, 1, 12632256);
                }
                else if(soulForceMax >= 10000 && soulForceMax < 100000) {
                    event.getGuiGraphics().drawString(fontRenderer, Component.translatable("rank.fierrosworld.3"), 30, 1, 16766720);
                }
                else if(soulForceMax >= 100000 && soulForceMax < 1000000) {
                    event.getGuiGraphics().drawString(fontRenderer, Component.translatable("rank.fierrosworld.4"), 30, 1, 3157798);
                }
                else if(soulForceMax >= 1000000) {
                    event.getGuiGraphics().drawString(fontRenderer, Component.translatable("rank.fierrosworld.5"), 30, 1, 9055202);
                }

                //Setting up Beast Forms for UI
                if(beastName != null) {
                    event.getGuiGraphics().drawString(fontRenderer, beastName, 30, 24, 11674146);
                }

                // Creative players get no health counters. Health and extra health are floats cast
                // to int for display, which truncates, so 19.5 of 20 shows as 19/20.
                if (!player.isCreative()) {
                    float healthMax = player.getMaxHealth();
                    float healthCurr = player.getHealth();
                    float extraHealthCurr = ClientExtraHealthData.getPlayerExtraHealth();
                    float extraHealthMax = ClientExtraHealthData.getPlayerMaxExtraHealth();

                    String healthText = (int)healthCurr+"/"+(int)healthMax;
                    String extraHealthText = (int)extraHealthCurr+"/"+(int)extraHealthMax;

                    int healthTextWidth = fontRenderer.width(healthText);

                    // Both counters share an x 90 pixels left of centre. Health sits 38 pixels
                    // above the bottom edge and extra health 10 pixels higher.
                    int textX = screenWidth / 2 - 90;
                    int textY = screenHeight - 38;

                    event.getGuiGraphics().drawString(fontRenderer, healthText, textX, textY,  0xB22222);
                    event.getGuiGraphics().drawString(fontRenderer, extraHealthText, textX, textY - 10,  0xB22222);
                }
                //Skill hotbar and selected slot while in combat mode
                if(player.getPersistentData().contains("combatMode")) {
                    // Combat mode is marked by the key being present, not by its value, which
                    // matches how onKeyInput sets and removes it. The 100-pixel bar from
                    // screenHeight/2 - 50 holds five 20-pixel slots, and the 24-pixel frame
                    // overhangs a slot by 2 pixels. Slot 1 therefore puts the frame at
                    // screenHeight/2 - 52 and slot 5 at screenHeight/2 + 28.
                    event.getGuiGraphics().blitSprite(SKILL_HOTBAR, 5, screenHeight/2 - 50, 20, 100);
                    event.getGuiGraphics().blitSprite(HOTBAR_SELECTION,3, screenHeight/2 - 72 + 20 * selectedSlot, 24, 24);
                }




            }

        }
        /**
         * consumeClick takes one queued click off a mapping and reports whether there was one, so
         * each mapping loses at most one click per event. The checks are independent of each
         * other; if several slot keys are consumed in one event, the highest slot wins because it
         * is assigned last.
         */
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            Player player = Minecraft.getInstance().player;
            if (KeyBinding.COMBAT_MODE.consumeClick()) {
                if (player != null) {
                    // The flag lives in the client-side player's persistent data, and the server
                    // hears of a toggle only through the packets sent here. Leaving combat mode
                    // removes the key and sends ResetPlayerAttributesC2SPacket. Entering it stores
                    // true, shows a chat notice to the player and sends
                    // SetPlayerAttributesC2SPacket.
                    if(player.getPersistentData().contains("combatMode")) {
                        player.getPersistentData().remove("combatMode");
                        PacketHandler.sendToServer(new ResetPlayerAttributesC2SPacket());
                    }
                    else {
                        player.sendSystemMessage(Component.literal("Combat Mode!"));
                        player.getPersistentData().putBoolean("combatMode", true);
                        PacketHandler.sendToServer(new SetPlayerAttributesC2SPacket());
                    }

                }
            }
            if (KeyBinding.USE_SKILL.consumeClick()) {
                if (player != null) {
                    if(player.getPersistentData().contains("combatMode")) {

                    }
                }
            }
            // Slot keys only move the HUD frame, and they change selectedSlot whether or not
            // combat mode is on.
            if (KeyBinding.SKILL_SLOT_1.consumeClick()) {
                selectedSlot = 1;
            }
            if (KeyBinding.SKILL_SLOT_2.consumeClick()) {
                selectedSlot = 2;
            }
            if (KeyBinding.SKILL_SLOT_3.consumeClick()) {
                selectedSlot = 3;
            }
            if (KeyBinding.SKILL_SLOT_4.consumeClick()) {
                selectedSlot = 4;
            }
            if (KeyBinding.SKILL_SLOT_5.consumeClick()) {
                selectedSlot = 5;
            }

        }


    }


    @Mod.EventBusSubscriber(modid = "fierrosworld", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModBusEvents {
        /**
         * Mappings registered here are added to the game's key options and receive input.
         */
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            event.register(KeyBinding.COMBAT_MODE);
            event.register(KeyBinding.USE_SKILL);
        }

        /**
         * Each entity type's renderer; the client needs one for every type it may see.
         */
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.SCROLL_ENTITY.get(), CultivationScrollRenderer::new);
            event.registerEntityRenderer(ModEntities.DRAGON_HEAD.get(), DragonHeadRenderer::new);
            event.registerEntityRenderer(ModEntities.DRAGON_BODY.get(), DragonBodyRenderer::new);
            event.registerEntityRenderer(ModEntities.SONIC_BOOM_ENTITY.get(), SonicBoomRenderer::new);
            event.registerEntityRenderer(ModEntities.BLUE_ARMED_APE.get(), BlueArmedApeRenderer::new);
            event.registerEntityRenderer(ModEntities.SCARLET_GHOST.get(), ScarletGhostRenderer::new);
            event.registerEntityRenderer(ModPlayerEntities.MOD_PLAYER.get(), ModPlayerRenderer::new);
            event.registerEntityRenderer(ModPlayerEntities.BEAST_WITHER.get(), BeastWitherRenderer::new);
            // These three have a GeckoLib model but no renderer class of their own.
            event.registerEntityRenderer(ModEntities.HORNED_SHEEP.get(), context -> new GeoEntityRenderer<>(context, new HornedSheepModel()));
            event.registerEntityRenderer(ModEntities.GIANT_BLUE_ARMED_APE.get(), context -> new GeoEntityRenderer<>(context, new GiantBlueArmedApeModel()));
            event.registerEntityRenderer(ModEntities.MERCHANT.get(), context -> new GeoEntityRenderer<>(context, new MerchantModel()));
        }

        /**
         * Binds each model layer location to the method that builds its mesh; a renderer can bake
         * one of these layers only once it has been registered here.
         */
        @SubscribeEvent
        public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(ModModelLayers.MODPLAYER_LAYER, ModPlayerModel::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.BEAST_WITHER_LAYER, BeastWitherModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
            event.registerSpriteSet(ModParticles.MOD_WATER_SPLASH.get(), ModSplashParticle.Provider::new);
            // These mod particle types reuse vanilla providers. The ripple behaves like a water
            // drop, both wither smokes share the smoke provider and so differ only by their sprite
            // sets, and the explosion uses the huge-explosion provider.
            event.registerSpriteSet(ModParticles.WATER_RIPPLE.get(), WaterDropParticle.Provider::new);
            event.registerSpriteSet(ModParticles.SMALL_WITHER_SMOKE.get(), SmokeParticle.Provider::new);
            event.registerSpriteSet(ModParticles.LARGE_WITHER_SMOKE.get(), SmokeParticle.Provider::new);
            event.registerSpriteSet(ModParticles.EXPLOSION_1.get(), HugeExplosionParticle.Provider::new);
        }
    }
    /**
     * Registered on the mod bus through the outer class. It binds the ABYSS_EFFECTS key to an
     * AbyssEffects instance, which the client uses for sky and fog in any dimension type whose
     * effects id is that key.
     */
    @SubscribeEvent
    public static void onRegisterDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
        event.register(ModDimensionTypes.ABYSS_EFFECTS,
                new AbyssEffects());
    }

}
