// Stand-in for Minecraft's EntityRenderDispatcher: plain, for running the mod outside the game.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    public final EntityRendererProvider.Context context;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final PlayerRenderer playerRenderer;

    public EntityRenderDispatcher(EntityModelSet modelSet) {
        context = new EntityRendererProvider.Context(modelSet);
        playerRenderer = new PlayerRenderer(context, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // Gives every client player the single wide-arm renderer; Minecraft's picks by skin model.
        return (EntityRenderer<? super T>) (entity instanceof AbstractClientPlayer ? playerRenderer : renderers.get(entity.m_6095_()));
    }
}
