// Stand-in for Minecraft's GuiGraphics: plain, for running the mod outside the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Drawn(ResourceLocation texture, ItemStack stack, int x, int y, int width, int height, int color) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        drawn.add(new Drawn(texture, null, x, y, width, height, -1));
    }
    public void m_280480_(ItemStack stack, int x, int y) { drawn.add(new Drawn(null, stack, x, y, 16, 16, -1)); }
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { drawn.add(new Drawn(null, null, x1, y1, x2 - x1, y2 - y1, color)); }
}
