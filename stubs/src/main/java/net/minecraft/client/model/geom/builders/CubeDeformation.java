// Stand-in for Minecraft's CubeDeformation: plain, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public final float grow;

    public CubeDeformation(float grow) { this.grow = grow; }
}
