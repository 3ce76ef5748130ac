package com.taldator.AssaultExpansion.client.gui.radial;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

/**
 * 轮盘渲染上下文，将渲染所需的参数集中传递，避免方法参数膨胀。
 */
public record DrawingContext(
        GuiGraphics guiGraphics,
        int width,
        int height,
        float x,
        float y,
        float z,
        Font fontRenderer,
        IDrawingHelper drawingHelper
) {}
