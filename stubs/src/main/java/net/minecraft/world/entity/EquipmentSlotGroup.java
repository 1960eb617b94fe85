// Stand-in for Minecraft's EquipmentSlotGroup: plain, only what this mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	ANY, MAINHAND, OFFHAND
}
