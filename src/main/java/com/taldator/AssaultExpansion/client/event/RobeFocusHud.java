/*
 * Draws the stored focus item 30 pixels in from the bottom-right corner after a GUI overlay
 * renders, and covers it with a translucent white bar that rises from the bottom while that item
 * cools down. setCurrentFocus writes the one static stack that every render reads, and nothing is
 * drawn without a player and level or when m_41619_ is true for that stack.
 */
package com.taldator.AssaultExpansion.client.event;

import com.Polarice3.Goety.utils.SEHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 法袍焦点屏显。
 *
 * 工作方式：
 * - 在屏幕右下角渲染当前法器图标
 * - 冷却中时显示进度遮罩（从底部升起的白色半透明覆盖）
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class RobeFocusHud {

    private static ItemStack currentFocus = ItemStack.f_41583_;

    /**
     * 更新当前显示的焦点。
     */
    public static void setCurrentFocus(ItemStack focus) {
        currentFocus = focus;
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        if (currentFocus.m_41619_()) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();
        int size = 16;
        int margin = 14;
        int x = screenWidth - margin - size;
        // With size 16 and margin 14, a 427 by 240 window puts the icon's top-left corner at 397,
        // 210.
        int y = screenHeight - margin - size;

        guiGraphics.m_280480_(currentFocus, x, y);

        // 冷却遮罩：从底部升起的白色半透明覆盖
        float cooldown = SEHelper.getCooldownPercent(mc.f_91074_, currentFocus);
        if (cooldown > 0) {
            // The cast truncates, so cooldown 0.5 fills 8 rows from y+8 to y+16, and 0.03 gives 0
            // rows.
            int fill = (int) (size * cooldown);
            guiGraphics.m_280509_(x, y + (size - fill), x + size, y + size, 0x88FFFFFF);
        }
    }
}
