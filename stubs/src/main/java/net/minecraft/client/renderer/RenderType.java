// Stand-in for Minecraft's RenderType: plain, for running the mod outside the game.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public class RenderType {
    public final String name;
    public final ResourceLocation texture;

    public RenderType(String n, ResourceLocation t) { this.name = n; this.texture = t; }

    public static RenderType m_110458_(ResourceLocation t) { return new RenderType("entity_cutout_no_cull", t); }
}
