// Stand-in for Minecraft's Items: plain, for running the mod outside the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.crafting.*;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    /**
     * A plain item with only durability, unlike Minecraft's iron axe, which is a tiered axe adding
     * attack damage and speed in the main hand.
     */
    public static final Item f_42386_ = register("iron_axe", new Item(new Item.Properties().m_41503_(250)));
    public static final Item f_42651_ = register("iron_horse_armor", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42652_ = register("golden_horse_armor", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42653_ = register("diamond_horse_armor", new Item(new Item.Properties().m_41487_(1)));
    private static final ArmorMaterial IRON = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type t) { return new int[]{11, 16, 15, 13}[t.ordinal()] * 15; }
        public int m_7366_(ArmorItem.Type t) { return new int[]{2, 6, 5, 2}[t.ordinal()]; }
        public int m_6646_() { return 9; }
        public SoundEvent m_7344_() { return SoundEvents.f_11677_; }
        public Ingredient m_6230_() { return Ingredient.m_43929_(f_42416_); }
        public String m_6082_() { return "iron"; }
        public float m_6651_() { return 0.0F; }
        public float m_6649_() { return 0.0F; }
    };
    public static final Item f_42468_ = register("iron_helmet", new ArmorItem(IRON, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item f_42469_ = register("iron_chestplate", new ArmorItem(IRON, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    private static Item register(String i, Item it) { return BuiltInRegistries.f_257033_.register(new ResourceLocation(i), it); }
}
