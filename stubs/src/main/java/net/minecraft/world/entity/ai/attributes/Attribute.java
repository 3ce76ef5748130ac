// Stand-in for Minecraft's Attribute: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public final double defaultValue;
    public Attribute(String d, double de) { this.defaultValue = de; }
}
