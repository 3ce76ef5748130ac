// Stand-in for Minecraft's CreativeModeTab: plain, for running the mod outside the game.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) { icon = b.icon; title = b.title; generator = b.generator; }
    public static Builder builder() { return new Builder(); }
    public ItemStack m_40786_() { return icon.get(); }
    public Component m_40788_() { return title; }
    // Runs the display generator afresh; m_261235_ then lists what it put out, in order.
    public void m_269498_(ItemDisplayParameters params) { displayItems.clear(); generator.m_257865_(params, displayItems::add); }
    public List<ItemStack> m_261235_() { return displayItems; }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters params, Output output); }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    public interface Output {
        void m_246342_(ItemStack stack);
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }
}
