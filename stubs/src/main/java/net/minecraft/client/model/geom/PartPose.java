// Stand-in for Minecraft's PartPose: plain, for running the mod outside the game.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
    public static PartPose m_171419_(float x, float y, float z) { return new PartPose(x, y, z, 0, 0, 0); }
    public static PartPose m_171423_(float x, float y, float z, float xR, float yR, float zR) { return new PartPose(x, y, z, xR, yR, zR); }
}
