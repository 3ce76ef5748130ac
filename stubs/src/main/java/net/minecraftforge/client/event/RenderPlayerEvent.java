// Stand-in for Forge's RenderPlayerEvent: plain, for running the mod outside the game.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RenderPlayerEvent extends LivingEvent {
    private final PlayerRenderer renderer;

    public RenderPlayerEvent(Player player, PlayerRenderer renderer) { super(player); this.renderer = renderer; }

    @Override
    public Player getEntity() { return (Player) super.getEntity(); }
    public PlayerRenderer getRenderer() { return renderer; }

    public static class Pre extends RenderPlayerEvent {
        public Pre(Player player, PlayerRenderer renderer) { super(player, renderer); }
    }
}
