// Stand-in for Forge's TickEvent: plain, for running the mod outside the game.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

/**
 * This carries only the phase, without the side and type fields that Forge's TickEvent has.
 */
public class TickEvent extends Event {
    public enum Phase { START, END }

    public final Phase phase;

    public TickEvent(Phase p) { this.phase = p; }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase p, Player pl) { super(p); this.player = pl; }
    }

    public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase p) { super(p); } }

    public static class LevelTickEvent extends TickEvent {
        public final Level level;

        public LevelTickEvent(Phase p, Level l) { super(p); this.level = l; }
    }
}
