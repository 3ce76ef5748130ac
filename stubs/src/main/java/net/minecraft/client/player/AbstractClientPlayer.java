// Stand-in for Minecraft's AbstractClientPlayer: plain, for running the mod outside the game.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.client.multiplayer.*;

public class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
    public AbstractClientPlayer(ClientLevel l, UUID u) { super(l); this.uuid = u; }
}
