/*
 * Declares the mod's default key mappings: Z to toggle combat mode, G to use a skill, and Control
 * plus 1 to 5 to pick one of five skill slots. Each string constant is a translation key, either
 * for a mapping's name or for the controls category that groups them. IN_GAME means a mapping only
 * reacts when no screen is open. A mapping only appears in the controls menu and receives input
 * once it is registered through Forge's key mapping registration event.
 */
package net.quatevan.fierrosworld.util;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import org.lwjgl.glfw.GLFW;

public class KeyBinding {
    /**
     * The controls screen groups every mapping that shares this category key under one heading.
     */
    public static final String KEY_CATEGORY_FIERROSWORLD = "key.category.fierrosworld.fierrosworld";
    public static final String KEY_COMBAT_MODE = "key.fierrosworld.combat_mode";
    public static final String KEY_USE_SKILL = "key.fierrosworld.use_skill";
    public static final String KEY_SKILL_SLOT_1 = "key.fierrosworld.skill_1";
    public static final String KEY_SKILL_SLOT_2 = "key.fierrosworld.skill_2";
    public static final String KEY_SKILL_SLOT_3 = "key.fierrosworld.skill_3";
    public static final String KEY_SKILL_SLOT_4 = "key.fierrosworld.skill_4";
    public static final String KEY_SKILL_SLOT_5 = "key.fierrosworld.skill_5";

    public static final KeyMapping COMBAT_MODE = new KeyMapping(KEY_COMBAT_MODE,
            KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_Z, KEY_CATEGORY_FIERROSWORLD);

    public static final KeyMapping USE_SKILL = new KeyMapping(KEY_USE_SKILL,
            KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_G, KEY_CATEGORY_FIERROSWORLD);

    /**
     * The Control modifier keeps the slot keys from clashing with the unmodified number keys,
     * which select hotbar slots by default.
     */
    public static final KeyMapping SKILL_SLOT_1 = new KeyMapping(KEY_SKILL_SLOT_1,
            KeyConflictContext.IN_GAME, KeyModifier.CONTROL, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_1, KEY_CATEGORY_FIERROSWORLD);

    public static final KeyMapping SKILL_SLOT_2 = new KeyMapping(KEY_SKILL_SLOT_2,
            KeyConflictContext.IN_GAME, KeyModifier.CONTROL, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_2, KEY_CATEGORY_FIERROSWORLD);

    public static final KeyMapping SKILL_SLOT_3 = new KeyMapping(KEY_SKILL_SLOT_3,
            KeyConflictContext.IN_GAME, KeyModifier.CONTROL, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_3, KEY_CATEGORY_FIERROSWORLD);

    public static final KeyMapping SKILL_SLOT_4 = new KeyMapping(KEY_SKILL_SLOT_4,
            KeyConflictContext.IN_GAME, KeyModifier.CONTROL, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_4, KEY_CATEGORY_FIERROSWORLD);

    public static final KeyMapping SKILL_SLOT_5 = new KeyMapping(KEY_SKILL_SLOT_5,
            KeyConflictContext.IN_GAME, KeyModifier.CONTROL, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_5, KEY_CATEGORY_FIERROSWORLD);
}
