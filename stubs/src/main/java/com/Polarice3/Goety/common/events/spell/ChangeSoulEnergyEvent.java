// Stand-in for Goety's ChangeSoulEnergyEvent: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.events.spell;

import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class ChangeSoulEnergyEvent extends Event {
    private final Player player;
    private int soulChange;

    public ChangeSoulEnergyEvent(Player p, int s) { this.player = p; this.soulChange = s; }
    public Player getEntity() { return player; }
    public int getSoulChange() { return soulChange; }
    public void setSoulChange(int s) { this.soulChange = s; }

    public static class Loss extends ChangeSoulEnergyEvent { public Loss(Player p, int s) { super(p, s); } }
}
