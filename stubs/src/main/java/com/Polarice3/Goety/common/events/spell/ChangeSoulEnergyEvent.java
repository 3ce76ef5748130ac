// Stand-in for Goety's ChangeSoulEnergyEvent: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.events.spell;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class ChangeSoulEnergyEvent extends Event {
    private final Player player;
    private int soulChange;

    public ChangeSoulEnergyEvent(Player player, int soulChange) { this.player = player; this.soulChange = soulChange; }
    public Player getEntity() { return player; }
    public int getSoulChange() { return soulChange; }
    public void setSoulChange(int soulChange) { this.soulChange = soulChange; }

    public static class Loss extends ChangeSoulEnergyEvent {
        public Loss(Player player, int soulChange) { super(player, soulChange); }
    }
}
