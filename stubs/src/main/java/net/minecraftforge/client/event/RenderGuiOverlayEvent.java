// Stand-in for Forge's RenderGuiOverlayEvent: plain, for running the mod outside the game.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.*;
import net.minecraftforge.eventbus.api.*;

public class RenderGuiOverlayEvent extends Event {
    private final GuiGraphics guiGraphics;

    public RenderGuiOverlayEvent(GuiGraphics g) { this.guiGraphics = g; }

    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    public static class Post extends RenderGuiOverlayEvent { public Post(GuiGraphics g) { super(g); } }
}
