// Stand-in for Minecraft's DamageType: plain, for running the mod outside the game.
package net.minecraft.world.damagesource;

public class DamageType {
    public final net.minecraft.resources.ResourceLocation id;
    public DamageType(net.minecraft.resources.ResourceLocation id) { this.id = id; }
}
