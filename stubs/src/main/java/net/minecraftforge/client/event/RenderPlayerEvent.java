// Stand-in for Forge's RenderPlayerEvent: plain, for running the mod outside the game.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.event.entity.living.*;

/**
 * This lacks the pose stack, buffers, light and partial tick that Forge's event carries.
 */
public class RenderPlayerEvent extends LivingEvent {
    private final PlayerRenderer renderer;

    public RenderPlayerEvent(Player p, PlayerRenderer r) { super(p); this.renderer = r; }

    public Player getEntity() { return (Player) super.getEntity(); }
    public PlayerRenderer getRenderer() { return renderer; }

    public static class Pre extends RenderPlayerEvent { public Pre(Player p, PlayerRenderer r) { super(p, r); } }
}
