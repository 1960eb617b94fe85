// Stand-in for Minecraft's IntegratedServer: plain, only what this mod calls; the server inside the client.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
}
