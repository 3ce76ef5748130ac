// Stand-in for Minecraft's EntityRendererProvider: plain, for running the mod outside the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<T> m_174009_(Context c);

    class Context {
        private final EntityModelSet modelSet;

        public Context(EntityModelSet m) { this.modelSet = m; }
        public EntityModelSet m_174027_() { return modelSet; }
        public ModelPart m_174023_(ModelLayerLocation l) { return modelSet.m_171103_(l); }
    }
}
