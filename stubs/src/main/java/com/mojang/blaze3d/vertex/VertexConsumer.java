// Stand-in for Minecraft's VertexConsumer: plain, only what this mod calls; no vertices are drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
