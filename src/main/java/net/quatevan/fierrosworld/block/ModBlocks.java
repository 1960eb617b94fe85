/*
 * Declares every block of the mod in one DeferredRegister; each field holds a RegistryObject whose
 * supplier builds the block only when Forge fires the block registry event. Most fields go through
 * registerBlock, which also queues a same-named BlockItem on ModItems.ITEMS, so ModItems has to be
 * attached to the bus too for those items to exist. Block properties are copied from a vanilla
 * block with ofFullCopy and then adjusted with noCollission or noOcclusion. The cultivation scroll
 * is the one block given behaviour of its own here: on the server, using it spawns a seat entity
 * and mounts the player on it.
 */
package net.quatevan.fierrosworld.block;

import java.util.function.Supplier;

import net.quatevan.fierrosworld.block.entity.CultivationScrollEntity;
import net.quatevan.fierrosworld.entity.ModEntities;
import net.quatevan.fierrosworld.item.ModItems;
import net.quatevan.fierrosworld.util.ModWoodTypes;
import net.quatevan.fierrosworld.worldgen.tree.ModTreeGrowers;
import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static fields and helpers; the order the fields are declared in is the order their
 * suppliers are registered in, which the stair blocks below depend on.
 */
public class ModBlocks {
    /**
     * Every block but the four sign blocks also gets a block item of the same name in ModItems.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "fierrosworld");

    // QUICKSAND
    public static final RegistryObject<Block> QUICKSAND = registerBlock("quicksand",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)));

    // BLOCK FAMILIES
    public static final RegistryObject<Block> ABYSS_LOG = registerBlock("abyss_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    /**
     * Log, wood and both stripped forms are all RotatedPillarBlocks with oak log properties, so
     * each takes an axis from the face it is placed against.
     */
    public static final RegistryObject<Block> ABYSS_WOOD = registerBlock("abyss_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    public static final RegistryObject<Block> STRIPPED_ABYSS_LOG = registerBlock("stripped_abyss_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    public static final RegistryObject<Block> STRIPPED_ABYSS_WOOD = registerBlock("stripped_abyss_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    public static final RegistryObject<Block> ABYSS_PLANKS = registerBlock("abyss_planks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    /**
     * The supplier reads ABYSS_PLANKS.get(), which only works because the planks are registered
     * earlier in the same register; calling get() on a RegistryObject that is not filled yet
     * throws, so the planks field must stay above the stairs.
     */
    public static final RegistryObject<Block> ABYSS_STAIRS = registerBlock("abyss_stairs",
            () -> new StairBlock(ModBlocks.ABYSS_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    public static final RegistryObject<Block> ABYSS_SLAB = registerBlock("abyss_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    /**
     * The 30 is how many ticks the button stays pressed once pushed, 1.5 seconds at 20 ticks a
     * second; the block set type from the abyss wood type supplies its click sounds, and
     * noCollission lets entities walk through it.
     */
    public static final RegistryObject<Block> ABYSS_BUTTON = registerBlock("abyss_button",
            () -> new ButtonBlock(ModWoodTypes.ABYSS.setType(), 30, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noCollission()));
    public static final RegistryObject<Block> ABYSS_PRESSURE_PLATE = registerBlock("abyss_pressure_plate",
            () -> new PressurePlateBlock(ModWoodTypes.ABYSS.setType(), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noCollission()));
    /**
     * noOcclusion stops the trapdoor from hiding the faces of the blocks around it, so the gaps in
     * its model do not show holes in the world.
     */
    public static final RegistryObject<Block> ABYSS_TRAPDOOR = registerBlock("abyss_trapdoor",
            () -> new TrapDoorBlock(ModWoodTypes.ABYSS.setType(), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()));
    public static final RegistryObject<Block> ABYSS_FENCE = registerBlock("abyss_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    /**
     * The fence gate takes the wood type itself rather than its block set type, unlike the button,
     * plate and trapdoor above.
     */
    public static final RegistryObject<Block> ABYSS_FENCE_GATE = registerBlock("abyss_fence_gate",
            () -> new FenceGateBlock(ModWoodTypes.ABYSS, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    /**
     * A wall made from plank properties, so it breaks and sounds like wood while connecting like a
     * stone wall.
     */
    public static final RegistryObject<Block> ABYSS_WALL = registerBlock("abyss_wall",
            () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));

    // FURNITURE
    public static final RegistryObject<Block> ABYSS_SMALL_TABLE = registerBlock("abyss_small_table",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()));
    /**
     * Like the small table, a plain Block: it keeps a full-cube hitbox and collision, and
     * noOcclusion only keeps a model smaller than a cube from leaving see-through gaps in its
     * neighbours.
     */
    public static final RegistryObject<Block> ABYSS_CHAIR = registerBlock("abyss_chair",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()));

    // FOLIAGE
    public static final RegistryObject<Block> ABYSS_LEAVES = registerBlock("abyss_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)));
    /**
     * The sapling grows the abyss tree through ModTreeGrowers.DARK.
     */
    public static final RegistryObject<Block> ABYSS_SAPLING = registerBlock("abyss_sapling",
            () -> new SaplingBlock(ModTreeGrowers.DARK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)));
    /**
     * Copies short grass properties, so it has no collision and can be replaced by placing a block
     * into it.
     */
    public static final RegistryObject<Block> SHORT_ABYSS_GRASS = registerBlock("short_abyss_grass",
            () -> new TallGrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS)));
    /**
     * A DoublePlantBlock fills two blocks, a lower and an upper half kept in its block state;
     * breaking either half removes both.
     */
    public static final RegistryObject<Block> TALL_ABYSS_GRASS = registerBlock("tall_abyss_grass",
            () -> new DoublePlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TALL_GRASS)));
    /**
     * A plain Block rather than a LeavesBlock like ABYSS_LEAVES, so it has no distance or
     * persistent state and never decays, and it has no collision.
     */
    public static final RegistryObject<Block> ABYSS_LEAF = registerBlock("abyss_leaf",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).noCollission()));
    /**
     * A plain Block with short grass properties: it takes grass's sound and lack of collision but
     * none of any plant's placement rules.
     */
    public static final RegistryObject<Block> PULSAR_FUNGI = registerBlock("pulsar_fungi",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS)));

    // DUSKGRASS, DUSKSOIL, DUSKRITE, DUSKSTONE
    public static final RegistryObject<Block> DUSKGRASS = registerBlock("duskgrass",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.GRASS_BLOCK)));
    /**
     * Duskgrass above and dusksoil here are plain Blocks, so they copy the hardness and sounds of
     * grass and dirt but none of their behaviour; duskgrass does not spread.
     */
    public static final RegistryObject<Block> DUSKSOIL = registerBlock("dusksoil",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)));
    public static final RegistryObject<Block> DUSKRITE = registerBlock("duskrite",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    /**
     * Same order rule as the abyss stairs: DUSKRITE must be declared above, because its default
     * state is read when this supplier runs.
     */
    public static final RegistryObject<Block> DUSKRITE_STAIRS = registerBlock("duskrite_stairs",
            () -> new StairBlock(ModBlocks.DUSKRITE.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final RegistryObject<Block> DUSKRITE_SLAB = registerBlock("duskrite_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    /**
     * Duskstone and its stairs, slab and cracked forms all copy cobblestone rather than stone, so
     * they match cobblestone's hardness and blast resistance.
     */
    public static final RegistryObject<Block> DUSKSTONE = registerBlock("duskstone",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE)));
    public static final RegistryObject<Block> DUSKSTONE_STAIRS = registerBlock("duskstone_stairs",
            () -> new StairBlock(ModBlocks.DUSKSTONE.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE)));
    public static final RegistryObject<Block> DUSKSTONE_SLAB = registerBlock("duskstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE)));
    public static final RegistryObject<Block> CRACKED_DUSKSTONE = registerBlock("cracked_duskstone",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE)));
    public static final RegistryObject<Block> CRACKED_DUSKSTONE_SLAB = registerBlock("cracked_duskstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE)));
    /**
     * Both bone blocks copy the vanilla bone block's properties but are plain Blocks, so unlike it
     * they have no axis and always sit the same way up.
     */
    public static final RegistryObject<Block> CURVE_BONE = registerBlock("curve_bone",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BONE_BLOCK)));
    public static final RegistryObject<Block> FLAT_BONE = registerBlock("flat_bone",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BONE_BLOCK)));

    // STONE TILES
    public static final RegistryObject<Block> STONE_TILES = registerBlock("stone_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    /**
     * Depends on STONE_TILES being registered first, as with the other stairs.
     */
    public static final RegistryObject<Block> STONE_TILES_STAIRS = registerBlock("stone_tiles_stairs",
            () -> new StairBlock(ModBlocks.STONE_TILES.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    public static final RegistryObject<Block> STONE_TILES_SLAB = registerBlock("stone_tiles_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    public static final RegistryObject<Block> STONE_TILES_WALL = registerBlock("stone_tiles_wall",
            () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    public static final RegistryObject<Block> BLUE_STONE_TILES = registerBlock("blue_stone_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    /**
     * Depends on BLUE_STONE_TILES being registered first, as with the other stairs.
     */
    public static final RegistryObject<Block> BLUE_STONE_TILES_STAIRS = registerBlock("blue_stone_tiles_stairs",
            () -> new StairBlock(ModBlocks.BLUE_STONE_TILES.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    public static final RegistryObject<Block> BLUE_STONE_TILES_SLAB = registerBlock("blue_stone_tiles_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    public static final RegistryObject<Block> BLUE_STONE_TILES_WALL = registerBlock("blue_stone_tiles_wall",
            () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    /**
     * Both stone trapdoors use the vanilla stone block set type, which sets their open and close
     * sounds, and noOcclusion as with the abyss trapdoor.
     */
    public static final RegistryObject<Block> STONE_TRAPDOOR = registerBlock("stone_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.STONE, BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).noOcclusion()));
    public static final RegistryObject<Block> STONE_BRICK_TRAPDOOR = registerBlock("stone_brick_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.STONE, BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS).noOcclusion()));

    // DECORATIONS
    /**
     * Every state of the pot is the merchant's point of interest.
     */
    public static final RegistryObject<Block> NIGHTMARE_DEMON_POT = registerBlock("nightmare_demon_pot",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).noOcclusion()));
    /**
     * Using the scroll seats the player on a new scroll entity, which removes itself once nobody
     * rides it.
     */
    public static final RegistryObject<Block> CULTIVATION_SCROLL = registerBlock("cultivation_scroll",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CARPET).noOcclusion()) {
                // An anonymous subclass is used so this one block can react to a click with an
                // empty hand.
                @Override
                protected InteractionResult useWithoutItem(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, BlockHitResult pHitResult) {
                    // Runs only on the server, and only when the player is not already riding
                    // something, so clicking again while seated spawns no second seat.
                    if (!pLevel.isClientSide() && !pPlayer.isPassenger()) {
                        // The seat is a new entity of the registered scroll type, one per use of
                        // the block.
                        CultivationScrollEntity seat = new CultivationScrollEntity(ModEntities.SCROLL_ENTITY.get(), pLevel);
                        // Centres the seat on the block's top-left corner plus half a block: a
                        // scroll at (10, 64, -3) puts the seat at (10.5, 64, -2.5).
                        seat.setPos(pPos.getX() + 0.5, pPos.getY(), pPos.getZ() + 0.5);
                        // The seat is added to the level before the player mounts it, so the
                        // riding link is made with an entity that exists in the world.
                        pLevel.addFreshEntity(seat);
                        // Mounting in the same call matters: the seat discards itself on any tick
                        // with no passenger, so it must have its rider before its first tick.
                        pPlayer.startRiding(seat);
                    }
                    // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME
                    // on the server; the click counts as handled even when the player was already
                    // riding and nothing was spawned.
                    return InteractionResult.sidedSuccess(pLevel.isClientSide());
                }
            });
    /**
     * Both red pillars are rotated pillars with stone properties, taking their axis from the face
     * they are placed against.
     */
    public static final RegistryObject<Block> RED_PILLAR = registerBlock("red_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final RegistryObject<Block> RED_PILLAR_GOLD = registerBlock("red_pillar_gold",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    /**
     * An IronBarsBlock connects to its neighbours like a pane, while the copied glass properties
     * give it glass's hardness and sound.
     */
    public static final RegistryObject<Block> ORIENTAL_WINDOW = registerBlock("oriental_window",
            () -> new IronBarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS)));
    /**
     * A wall with plank properties, built the same way as ABYSS_WALL.
     */
    public static final RegistryObject<Block> WOOD_WALL = registerBlock("wood_wall",
            () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    /**
     * A LanternBlock can stand on a block or hang from a ceiling, chosen when it is placed, and it
     * copies the vanilla lantern's light level.
     */
    public static final RegistryObject<Block> PULSAR_LANTERN = registerBlock("pulsar_lantern",
            () -> new LanternBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LANTERN)));

    // SIGNS: their items are ModItems.ABYSS_SIGN and ABYSS_HANGING_SIGN, so they get no block item here.
    public static final RegistryObject<Block> ABYSS_SIGN = BLOCKS.register("abyss_sign",
            () -> new StandingSignBlock(ModWoodTypes.ABYSS, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN)));
    public static final RegistryObject<Block> ABYSS_WALL_SIGN = BLOCKS.register("abyss_wall_sign",
            () -> new WallSignBlock(ModWoodTypes.ABYSS, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN)));
    /**
     * The two hanging signs copy the oak hanging sign's properties, and the two standing and wall
     * signs copy the oak sign's, all with the abyss wood type.
     */
    public static final RegistryObject<Block> ABYSS_HANGING_SIGN = BLOCKS.register("abyss_hanging_sign",
            () -> new CeilingHangingSignBlock(ModWoodTypes.ABYSS, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_HANGING_SIGN)));
    public static final RegistryObject<Block> ABYSS_WALL_HANGING_SIGN = BLOCKS.register("abyss_wall_hanging_sign",
            () -> new WallHangingSignBlock(ModWoodTypes.ABYSS, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_HANGING_SIGN)));

    // VARIOUS
    /**
     * Both ores drop 3 to 7 experience when mined without silk touch.
     */
    public static final RegistryObject<Block> SOUL_CRYSTAL_ORE = registerBlock("soul_crystal_ore",
            () -> new DropExperienceBlock(UniformInt.of(3, 7), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    /**
     * The deepslate form differs only in copying deepslate, which makes it harder to mine than the
     * stone form.
     */
    public static final RegistryObject<Block> DEEPSLATE_SOUL_CRYSTAL_ORE = registerBlock("deepslate_soul_crystal_ore",
            () -> new DropExperienceBlock(UniformInt.of(3, 7), BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE)));
    /**
     * The block that PlacePortalC2SPacket sets at the centre of the portal.
     */
    public static final RegistryObject<Block> ARRAY_BLOCK = registerBlock("array_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.LODESTONE)));

    /**
     * Registers the block under the given name and then its item under the same name, and returns
     * the block's RegistryObject typed as the caller's subclass.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item is queued on the item register right after its block; the two registers fire
        // separately, and the block is filled before the item supplier runs.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() sits inside the supplier, so it is read only when the item registry event
        // fires, by which time the block exists; the item uses default Item.Properties.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must be called with the mod event bus, or none of these blocks get registered.
     */
    public static void register(IEventBus eventBus) {
        // Attaches the register to the bus; entries added after the registry event has fired are
        // not registered.
        BLOCKS.register(eventBus);
    }
}
