// Stand-in for Minecraft's Attributes: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

/**
 * Defaults match Minecraft's, but no minimum or maximum is kept, whereas the real ones are ranged
 * attributes.
 */
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20);
    public static final Attribute f_22277_ = new Attribute("attribute.name.generic.follow_range", 32);
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2);
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4);
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0);
    public static final Attribute f_22278_ = new Attribute("attribute.name.generic.knockback_resistance", 0);
    public static final Attribute f_22285_ = new Attribute("attribute.name.generic.armor_toughness", 0);
}
