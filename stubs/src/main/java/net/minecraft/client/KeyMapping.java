// Stand-in for Minecraft's KeyMapping: plain, for running the mod outside the game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public class KeyMapping {
    public final String name, category;
    public final InputConstants.Type type;
    public final int keyCode;
    private boolean down;
    private int clicks;

    /**
     * Unlike Minecraft's, registers the mapping in no global table.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name; this.type = type; this.keyCode = keyCode; this.category = category;
    }

    public void press() { down = true; clicks++; }
    public void release() { down = false; }
    public boolean m_90857_() { return down; }
    public boolean m_90859_() { if (clicks == 0) return false; clicks--; return true; }
}
