// Stand-in for Minecraft's client (Minecraft): plain, only what this mod calls; it runs one local player against an integrated server.
package net.minecraft.client;

import java.util.UUID;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	public static final UUID LOCAL_PLAYER_UUID = UUID.fromString("b5f0c4f4-6b6b-4b3c-9a4d-2c6f0f1e7a11");
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	public final Font font = new Font();
	public final Gui gui = new Gui(this);
	public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
	/**
	 * The window is fixed at 854 by 480 with GUI scale 2, a 427 by 240 scaled screen. Minecraft's
	 * follows the real window and options.
	 */
	private final Window window = new Window(854, 480, 2);
	private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
	private final EntityModelSet modelSet = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(modelSet);
	public LocalPlayer player;
	public ClientLevel level;
	private IntegratedServer singleplayerServer;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/**
	 * Always true here, unlike Minecraft, where it depends on the graphics setting.
	 */
	public static boolean useFancyGraphics() {
		return true;
	}

	public static boolean isLocalPlayer(UUID uuid) {
		return LOCAL_PLAYER_UUID.equals(uuid);
	}

	public Window getWindow() {
		return window;
	}

	public DebugScreenOverlay getDebugOverlay() {
		return debugOverlay;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public ServerPlayer getLocalServerPlayer() {
		return singleplayerServer == null ? null : singleplayerServer.getPlayerList().getPlayer(LOCAL_PLAYER_UUID);
	}

	public void registerModContent() {
		ModLoader.postModEvent(new RegisterKeyMappingsEvent(options));
		ModLoader.postModEvent(new EntityRenderersEvent.RegisterLayerDefinitions(modelSet));
		ModLoader.postModEvent(new EntityRenderersEvent.RegisterRenderers(entityRenderDispatcher));
		ModLoader.postModEvent(new RegisterParticleProvidersEvent(particleEngine));
		ModLoader.postModEvent(new RegisterDimensionSpecialEffectsEvent(DimensionSpecialEffects.EFFECTS));
	}

	public ServerPlayer startSingleplayer(GameType gameType) {
		ModLoader.loadMods();
		if (singleplayerServer != null) {
			disconnect();
		}
		singleplayerServer = new IntegratedServer();
		ServerLevel overworld = singleplayerServer.overworld();
		level = new ClientLevel(overworld.dimension(), overworld.dimensionType());
		particleEngine.setLevel(level);
		player = new LocalPlayer(this, level, LOCAL_PLAYER_UUID, "Player");
		level.addEntity(player);
		ServerPlayer serverPlayer = new ServerPlayer(singleplayerServer, overworld, LOCAL_PLAYER_UUID, "Player");
		singleplayerServer.getPlayerList().placeNewPlayer(serverPlayer);
		serverPlayer.setGameMode(gameType);
		return serverPlayer;
	}

	public void disconnect() {
		ServerPlayer serverPlayer = getLocalServerPlayer();
		if (serverPlayer != null) {
			singleplayerServer.getPlayerList().remove(serverPlayer);
		}
		player = null;
		level = null;
		singleplayerServer = null;
	}

	/**
	 * Here one call ticks the integrated server, the client level and the particles in turn on the
	 * caller's thread. In Minecraft the integrated server ticks on its own thread.
	 */
	public void runTick() {
		if (singleplayerServer != null) {
			singleplayerServer.tickServer();
		}
		if (level != null) {
			level.tick();
		}
		particleEngine.tick();
	}
}
