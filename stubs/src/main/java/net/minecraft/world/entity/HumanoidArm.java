// Stand-in for Minecraft's HumanoidArm: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
