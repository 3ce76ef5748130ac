// Stand-in for Minecraft's EquipmentSlot: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public enum EquipmentSlot {
}
