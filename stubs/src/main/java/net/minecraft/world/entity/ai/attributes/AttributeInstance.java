// Stand-in for Minecraft's AttributeInstance: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;

public class AttributeInstance {
    public final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    public double base;
    public AttributeInstance(Attribute a) { base = a.defaultValue; }
    public void m_22118_(AttributeModifier m) { modifiers.put(m.m_22209_(), m); }
    public void m_22120_(UUID i) { modifiers.remove(i); }
    public AttributeModifier m_22111_(UUID i) { return modifiers.get(i); }
    /**
     * There is no clamp to the attribute's range, and no cached value, unlike Minecraft, which
     * sanitizes the result through the attribute.
     */
    public double m_22135_() {
        double b = base, v;
        for (AttributeModifier m : modifiers.values()) if (m.operation == ADDITION) b += m.amount;
        v = b;
        for (AttributeModifier m : modifiers.values()) if (m.operation == MULTIPLY_BASE) v += b * m.amount;
        for (AttributeModifier m : modifiers.values()) if (m.operation == MULTIPLY_TOTAL) v *= 1 + m.amount;
        return v;
    }
}
