package com.taldator.AssaultExpansion.client.gui.radial;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

/**
 * 轮盘宿主接口，定义轮盘与宿主界面之间的契约。
 */
public interface IRadialMenuHost extends IDrawingHelper {
    /**
     * 返回当前屏幕。
     */
    Screen getScreen();

    /**
     * 返回字体渲染器。
     */
    Font getFontRenderer();
}
