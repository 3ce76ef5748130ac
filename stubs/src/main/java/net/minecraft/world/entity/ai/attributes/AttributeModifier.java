// Stand-in for Minecraft's AttributeModifier: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeModifier {
    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
    public final UUID id;
    public final String name;
    public final double amount;
    public final Operation operation;
    public AttributeModifier(UUID i, String n, double a, Operation o) { this.id = i; this.name = n; this.amount = a; this.operation = o; }
    public UUID m_22209_() { return id; }
}
