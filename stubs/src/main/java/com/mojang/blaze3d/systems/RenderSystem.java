// Stand-in for Minecraft's RenderSystem: plain, for running the mod outside the game.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.*;

public class RenderSystem {
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

    public static void setShaderTexture(int s, ResourceLocation t) { shaderTextures[s] = t; }
}
