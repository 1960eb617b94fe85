/*
 * Declares all of the mod's items in one deferred register under the "fierrosworld" namespace.
 * Each entry is a supplier that runs when the register fires on the event bus. Sign items wrap
 * blocks from ModBlocks, so those blocks must exist by then, and the creative tabs read these
 * entries back through get(). The register method has to be called with the mod event bus for any
 * item to exist.
 */
package net.quatevan.fierrosworld.item;

import java.util.List;

import net.quatevan.fierrosworld.block.ModBlocks;
import net.quatevan.fierrosworld.component.ModDataComponentTypes;
import net.quatevan.fierrosworld.item.custom.ChargeItem;
import net.quatevan.fierrosworld.item.custom.ConsumableItem;
import net.quatevan.fierrosworld.item.custom.DemonSpiritItem;
import net.quatevan.fierrosworld.item.custom.InterspatialRing;
import net.quatevan.fierrosworld.item.custom.InterspatialRingContents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.InstrumentTags;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.InstrumentItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Shared by every entry below, including the one declared after the register method.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "fierrosworld");

    /**
     * A SignItem pairs a standing block with a wall block and places whichever one fits the face
     * that was clicked. It stacks to 16.
     */
    public static final RegistryObject<Item> ABYSS_SIGN = ITEMS.register("abyss_sign",
            () -> new SignItem(new Item.Properties().stacksTo(16), ModBlocks.ABYSS_SIGN.get(), ModBlocks.ABYSS_WALL_SIGN.get()));

    public static final RegistryObject<Item> ABYSS_HANGING_SIGN = ITEMS.register("abyss_hanging_sign",
            () -> new SignItem(new Item.Properties().stacksTo(16), ModBlocks.ABYSS_HANGING_SIGN.get(), ModBlocks.ABYSS_WALL_HANGING_SIGN.get()));

    /**
     * Single stack and uncommon rarity; what it does is defined in DemonSpiritItem.
     */
    public static final RegistryObject<Item> DEMON_SPIRIT = ITEMS.register("demon_spirit",
            () -> new DemonSpiritItem(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> SOUL_CRYSTAL = ITEMS.register("soul_crystal",
            () -> new Item(new Item.Properties()));

    /**
     * A horn that stacks to one and draws its sounds from the goat horn instrument tag.
     */
    public static final RegistryObject<Item> WHITE_HORN = ITEMS.register("white_horn",
            () -> new InstrumentItem(new Item.Properties().stacksTo(1), InstrumentTags.GOAT_HORNS));

    public static final RegistryObject<Item> DEMON_SPIRIT_COIN = ITEMS.register("demon_spirit_coin",
            () -> new Item(new Item.Properties()));

    /**
     * Uses the food properties from ModFoods, so eating it grants regeneration without restoring
     * hunger.
     */
    public static final RegistryObject<Item> BLOOD_CRYSTAL = ITEMS.register("blood_crystal",
            () -> new Item(new Item.Properties().food(ModFoods.BLOOD_CRYSTAL)));

    public static final RegistryObject<Item> LIFE_ELIXIR = ITEMS.register("life_elixir",
            () -> new ConsumableItem(new Item.Properties()));

    public static final RegistryObject<Item> SOUL_ELIXIR = ITEMS.register("soul_elixir",
            () -> new ConsumableItem(new Item.Properties()));

    /**
     * An anonymous subclass adds one tooltip line before the lines that ChargeItem itself adds.
     * Its damage and speed modifiers come from ChargeItem.createAttributes instead of being built
     * inline.
     */
    public static final RegistryObject<Item> TGMSWORD = ITEMS.register("tgmsword",
            () -> new ChargeItem(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC).attributes(ChargeItem.createAttributes())) {
                @Override
                public void appendHoverText(ItemStack pStack, Item.TooltipContext context, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
                    // A translation key; the shown text comes from the language files.
                    pTooltipComponents.add(Component.translatable("tooltip.fierrosworld.tgmsword"));

                    super.appendHoverText(pStack, context, pTooltipComponents, pTooltipFlag);
                }
            });

    /**
     * Adds 19 attack damage and minus 2 attack speed in the main hand. Against a player's base
     * values of 1 and 4, that gives 20 damage at 2 attacks per second.
     */
    public static final RegistryObject<Item> WARDEN_BLADE = ITEMS.register("warden_blade",
            () -> new ChargeItem(new Item.Properties().stacksTo(1).rarity(Rarity.RARE).fireResistant()
                    .attributes(ItemAttributeModifiers.builder()
                            .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_UUID,
                                            "Tool modifier",
                                            19,
                                            AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND)
                            .add(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_UUID,
                                            "Tool modifier",
                                            -2,
                                            AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND).build())) {
                // Same pattern as the sword: its own tooltip line first, then the parent's lines.
                @Override
                public void appendHoverText(ItemStack pStack, Item.TooltipContext context, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
                    pTooltipComponents.add(Component.translatable("tooltip.fierrosworld.wardenblade"));

                    super.appendHoverText(pStack, context, pTooltipComponents, pTooltipFlag);
                }
            });

    /**
     * A plain Item with weapon modifiers: 14 extra damage gives 15 for a player, and speed drops
     * from 4 to 2. Unlike the blades it is not fire resistant and has default rarity.
     */
    public static final RegistryObject<Item> WITHER_SCYTHE = ITEMS.register("wither_scythe",
            () -> new Item(new Item.Properties().stacksTo(1)
                    .attributes(ItemAttributeModifiers.builder()
                            .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_UUID,
                                            "Tool modifier",
                                            14,
                                            AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND)
                            .add(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_UUID,
                                            "Tool modifier",
                                            -2,
                                            AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND).build())
            ));

    /**
     * Every new ring stack carries the ring contents component set to EMPTY, so code reading the
     * component always finds a value on a new ring.
     */
    public static final RegistryObject<Item> INTERSPATIAL_RING = ITEMS.register("interspatial_ring",
            () -> new InterspatialRing(new Item.Properties().component(ModDataComponentTypes.RING_CONTENTS.get(), InterspatialRingContents.EMPTY).stacksTo(1)));

    /**
     * Attaches the register to the mod event bus; no item above exists until this has run.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * A plain non-stackable item with no properties other than its stack size.
     */
    public static final RegistryObject<Item> INVISIBILITY = ITEMS.register("invisibility",
            () -> new Item(new Item.Properties().stacksTo(1)));
}
