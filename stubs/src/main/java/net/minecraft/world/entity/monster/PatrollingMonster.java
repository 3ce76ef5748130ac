// Stand-in for Minecraft's PatrollingMonster: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

public class PatrollingMonster extends Monster {
    public PatrollingMonster(net.minecraft.world.entity.EntityType<? extends PatrollingMonster> t, net.minecraft.world.level.Level l) { super(t, l); }
}
