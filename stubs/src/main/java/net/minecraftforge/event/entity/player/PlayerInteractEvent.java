// Stand-in for Forge's PlayerInteractEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.living.*;

public class PlayerInteractEvent extends LivingEvent {
    private final InteractionHand hand;

    /**
     * Forge's event also carries a block position and face; this stub keeps only the player and
     * hand.
     */
    public PlayerInteractEvent(Player p, InteractionHand h) { super(p); this.hand = h; }

    public Player getEntity() { return (Player) super.getEntity(); }
    public InteractionHand getHand() { return hand; }
    public ItemStack getItemStack() { return getEntity().m_21120_(hand); }
    public Level getLevel() { return getEntity().m_9236_(); }

    public static class RightClickItem extends PlayerInteractEvent { public RightClickItem(Player p, InteractionHand h) { super(p, h); } }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(Player p, InteractionHand h, Entity t) { super(p, h); this.target = t; }

        public Entity getTarget() { return target; }
    }
}
