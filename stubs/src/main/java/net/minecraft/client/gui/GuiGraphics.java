// Stand-in for Minecraft's GuiGraphics: plain, for running the mod outside the game.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
    public record Drawn(ResourceLocation texture, ItemStack stack, int x, int y, int width, int height, int color) {}

    /**
     * Records each call instead of drawing, unlike Minecraft's GuiGraphics.
     */
    public final List<Drawn> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        drawn.add(new Drawn(texture, null, x, y, width, height, -1));
    }
    public void m_280480_(ItemStack s, int x, int y) { drawn.add(new Drawn(null, s, x, y, 16, 16, -1)); }
    public void m_280509_(int x, int y, int x2, int y2, int c) { drawn.add(new Drawn(null, null, x, y, x2 - x, y2 - y, c)); }
}
