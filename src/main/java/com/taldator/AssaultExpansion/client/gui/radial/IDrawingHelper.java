/*
 * Declares one tooltip-drawing call taking the graphics context, an item stack and a mouse
 * position.
 */
package com.taldator.AssaultExpansion.client.gui.radial;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/**
 * 渲染辅助接口，从 IRadialMenuHost 分离，允许仅依赖渲染能力而无需知道宿主类型。
 */
public interface IDrawingHelper {
    void renderTooltip(GuiGraphics guiGraphics, ItemStack stack, int mouseX, int mouseY);
}
