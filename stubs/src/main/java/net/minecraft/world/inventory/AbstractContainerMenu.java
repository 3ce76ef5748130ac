// Stand-in for Minecraft's AbstractContainerMenu: plain, for running the mod outside the game.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public final int f_38840_;
    protected AbstractContainerMenu(int containerId) { f_38840_ = containerId; }
}
