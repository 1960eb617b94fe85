/*
 * Builds a structure around the block a client names. It places an array block one above that
 * position, then eight four-block pillars in a radius-6 ring at the centre's height. Each pillar
 * is three stone bricks topped by a lodestone. The ring offsets match those in
 * ArrayGuideC2SClient, so the guide displays mark where the lodestones land. setBlockAndUpdate
 * overwrites whatever already occupies each position. Coordinates travel as three ints in x, y, z
 * order.
 */
package net.quatevan.fierrosworld.networking.packet.array;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PlacePortalC2SPacket {
    private final int x;
    private final int y;
    private final int z;

    public PlacePortalC2SPacket(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public PlacePortalC2SPacket(RegistryFriendlyByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
    }

    public void handle(CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();
        if (player == null) return;

        ServerLevel world = player.serverLevel();
        // The structure rests on top of the clicked block, so center.below() gives back the sent
        // coordinates for the checks.
        BlockPos center = new BlockPos(x, y + 1, z);
        // Only around a block the player can reach and may change.
        if (!player.canInteractWithBlock(center.below(), 1.0) || !world.mayInteract(player, center.below())) return;

        int radius = 6;
        int numPillars = 8;

        // The array block is placed before any pillar, at the ring's centre.
        world.setBlockAndUpdate(center, ModBlocks.ARRAY_BLOCK.get().defaultBlockState());

        for (int i = 0; i < numPillars; i++) {
            double angle = Math.toRadians(i * (360.0 / numPillars));

            int pillarX = center.getX() + (int) (radius * Math.cos(angle));
            int pillarZ = center.getZ() + (int) (radius * Math.sin(angle));

            BlockPos pillarBase = new BlockPos(pillarX, center.getY(), pillarZ);
            int pillarHeight = 4;

            // j runs from 0 to 3. Only j == 3 gets the lodestone, so each column is bricks at
            // y+1..y+3 and a lodestone at y+4 relative to the sent y.
            for (int j = 0; j < pillarHeight; j++) {
                BlockPos blockPos = pillarBase.above(j);
                BlockState blockState;
                if (j == pillarHeight - 1) {
                    blockState = Blocks.LODESTONE.defaultBlockState();
                } else {
                    blockState = Blocks.STONE_BRICKS.defaultBlockState();
                }

                world.setBlockAndUpdate(blockPos, blockState);
            }
            // Logs each pillar's base position and height to standard output.
            System.out.println("Pilar " + i + " - Posição: " + pillarBase + " - Altura: " + pillarHeight);
        }

        context.setPacketHandled(true);
    }
}
