// Stand-in for Forge's IConditionBuilder: plain, only what this mod calls.
package net.minecraftforge.common.crafting.conditions;

/**
 * Lacks Forge's default condition helpers such as and, not and modLoaded.
 */
public interface IConditionBuilder {
}
