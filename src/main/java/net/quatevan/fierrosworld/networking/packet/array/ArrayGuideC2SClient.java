/*
 * Handles a client request naming a block position. On the server, after checking that the sender
 * exists and can reach that block, it spawns eight block-display entities showing red stained
 * glass. They sit in a ring of radius 6 around the position, each three blocks above it, where the
 * top of a four-block pillar would be. No real blocks are placed. The three coordinates are
 * encoded and decoded as ints in x, y, z order, so both sides must keep that order.
 */
package net.quatevan.fierrosworld.networking.packet.array;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ArrayGuideC2SClient {
    private final int x;
    private final int y;
    private final int z;

    public ArrayGuideC2SClient(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ArrayGuideC2SClient(RegistryFriendlyByteBuf buf) {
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
        BlockPos center = new BlockPos(x, y, z);
        if (!player.canInteractWithBlock(center, 1.0)) return;

        int radius = 6;
        int numPillars = 8;

        for (int i = 0; i < numPillars; i++) {
            // The pillars are spaced 45 degrees apart, starting on the +X axis.
            double angle = Math.toRadians(i * (360.0 / numPillars));

            // The int cast truncates toward zero. At 45 degrees, 6 * cos gives 4.24, so the offset
            // is (4, 4). At 90 degrees the cosine term is a tiny float, which truncates to 0,
            // giving (0, 6) rather than a stray -1 or 1.
            int pillarX = center.getX() + (int) (radius * Math.cos(angle));
            int pillarZ = center.getZ() + (int) (radius * Math.sin(angle));

            BlockPos pillarBase = new BlockPos(pillarX, center.getY(), pillarZ);
            int pillarHeight = 4;

            // above(3) puts the display at center y + 3.
            BlockPos topPos = pillarBase.above(pillarHeight - 1);
            spawnBlockDisplay(world, topPos, Blocks.RED_STAINED_GLASS.defaultBlockState());
        }

        // The early returns above exit before this line.
        context.setPacketHandled(true);
    }

    private void spawnBlockDisplay(ServerLevel world, BlockPos pos, BlockState blockState) {
        Display.BlockDisplay blockDisplay = new Display.BlockDisplay(EntityType.BLOCK_DISPLAY, world);

        CompoundTag nbt = new CompoundTag();
        // The block state is carried in through the same "block_state" tag the entity reads when
        // it is loaded.
        nbt.put("block_state", NbtUtils.writeBlockState(blockState));
        blockDisplay.load(nbt);

        blockDisplay.setCustomName(Component.literal("blockDisplay"));

        // Integer block coordinates put the entity at the block's minimum corner, not its centre.
        blockDisplay.setPos(pos.getX(), pos.getY(), pos.getZ());

        world.addFreshEntity(blockDisplay);
    }
}
