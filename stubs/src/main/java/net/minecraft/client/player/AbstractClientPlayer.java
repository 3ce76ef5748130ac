// Stand-in for Minecraft's AbstractClientPlayer: plain, for running the mod outside the game.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;

public class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
    public AbstractClientPlayer(ClientLevel level, UUID uuid) {
        super(level);
        this.uuid = uuid;
    }
}
