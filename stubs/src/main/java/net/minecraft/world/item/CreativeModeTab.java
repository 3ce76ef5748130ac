// Stand-in for Minecraft's CreativeModeTab: plain, for running the mod outside the game.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    public final Supplier<ItemStack> icon;
    public final Component title;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) { icon = b.icon; title = b.title; generator = b.generator; }
    public static Builder builder() { return new Builder(); }
    /**
     * Keeps whatever the generator emits, repeats and any count included, unlike Minecraft, which
     * throws on a repeated item or a count other than one.
     */
    public void m_269498_(ItemDisplayParameters p) { displayItems.clear(); generator.m_257865_(p, displayItems::add); }
    public List<ItemStack> m_261235_() { return displayItems; }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> i) { icon = i; return this; }
        public Builder m_257941_(Component t) { title = t; return this; }
        public Builder m_257501_(DisplayItemsGenerator g) { this.generator = g; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters params, Output output); }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    public interface Output {
        void m_246342_(ItemStack s);
        default void m_246326_(ItemLike i) { m_246342_(new ItemStack(i)); }
    }
}
