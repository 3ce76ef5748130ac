// Stand-in for Minecraft's PathNavigation: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public net.minecraft.world.phys.Vec3 goal;
    public void m_26573_() { goal = null; }
}
