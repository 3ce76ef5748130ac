// Stand-in for Curios' ICurioRenderer: plain, for running the mod outside the game.
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

public interface ICurioRenderer {
    <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack s, SlotContext sl, PoseStack m, RenderLayerParent<T, M> r, MultiBufferSource re, int l, float li, float lim, float p, float a, float n, float h);

    @SafeVarargs
    @SuppressWarnings("unchecked")
    static void followBodyRotations(LivingEntity entity, HumanoidModel<LivingEntity>... models) {
        if (Minecraft.m_91087_().m_91290_().m_114382_(entity) instanceof LivingEntityRenderer<?, ?> renderer && renderer.m_7200_() instanceof HumanoidModel<?> body)
            for (HumanoidModel<LivingEntity> model : models) ((HumanoidModel<LivingEntity>) body).m_102872_(model);
    }
}
