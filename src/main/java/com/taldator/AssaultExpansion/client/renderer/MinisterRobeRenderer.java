/*
 * Renders the minister robe as a Curios accessory in two passes: the robe through
 * MinisterRobeModel, then, for visible players whose chest item is not an ElytraItem, a cape whose
 * angles come from the player's tracked motion. While MinisterSpeechAnimation reports a positive
 * lean factor, both passes tilt forward by up to 22.5 degrees per unit of lean. The body part is
 * tilted through fields on f_102810_ unless SpeechLeanLayer reports itself installed, while the
 * cape is tilted by rotating the pose stack either way. Both passes take their texture from
 * getTexture.
 */
package com.taldator.AssaultExpansion.client.renderer;

import com.taldator.AssaultExpansion.client.event.MinisterSpeechAnimation;
import com.taldator.AssaultExpansion.client.model.MinisterRobeModel;
import com.taldator.AssaultExpansion.item.SorcererRobeItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class MinisterRobeRenderer implements ICurioRenderer {
    /**
     * Fallback for stacks whose item is not a SorcererRobeItem; the cape then uses it too.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("assault_expansion", "textures/models/curios/minister_robe_1.png");
    /**
     * One model shared by all wearers, so fields written on f_102810_ by one call are still there
     * on the next unless rewritten.
     */
    private final MinisterRobeModel model;

    public MinisterRobeRenderer() {
        this.model = new MinisterRobeModel(MinisterRobeModel.createBodyLayer().m_171564_());
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(
            ItemStack stack,
            SlotContext slotContext,
            PoseStack poseStack,
            RenderLayerParent<T, M> renderLayerParent,
            MultiBufferSource bufferSource,
            int light,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch) {

        LivingEntity entity = slotContext.entity();
        // 获取物品对应纹理
        ResourceLocation tex = getTexture(stack);

        // 重置身体Z轴偏移
        model.f_102810_.f_104202_ = 0.0F;

        // 模型动画
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // This runs after f_104202_ is zeroed, so a lean offset written on an earlier call does
        // not carry into this one.
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);

        // 玩家实体跟随身体旋转
        if (entity instanceof AbstractClientPlayer) {
            // 跟随身体旋转
            ICurioRenderer.followBodyRotations(entity, model);

            // 演讲前倾动画（SpeechLeanLayer 未启用时）
            if (!SpeechLeanLayer.isInstalled()) {
                // Read with no entity argument, so every player rendered with this robe in the
                // same frame gets the same factor.
                float lean = MinisterSpeechAnimation.getLeanFactor();
                // A factor of zero or below leaves the fields as the setup calls and
                // followBodyRotations left them.
                if (lean > 0.0F) {
                    // For lean = 1.0 the angle is about 0.3927 radians, and for lean = 0.5 about
                    // 0.1963.
                    float angle = (float) Math.toRadians(22.5) * lean;
                    float sinA = Mth.m_14031_(angle);
                    float cosA = Mth.m_14089_(angle);

                    // This assigns rather than adds, so it replaces whatever value the earlier
                    // calls gave f_104203_.
                    model.f_102810_.f_104203_ = angle;

                    // 站立时补偿Y/Z轴位移
                    if (!entity.m_6047_()) {
                        // For lean = 1.0, cosA ≈ 0.9239 and sinA ≈ 0.3827, giving about 0.913 and
                        // -4.592. That is the shift a rotation about a point 12 units from the
                        // part's pivot would add, and it is skipped when m_6047_ is true.
                        model.f_102810_.f_104201_ = 12.0F * (1.0F - cosA);
                        model.f_102810_.f_104202_ = -12.0F * sinA;
                    }
                }
            }
        }

        // 渲染模型
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(tex));
        // The robe is drawn first, with the pose stack as received; the cape's pose changes come
        // only after this call.
        model.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // 渲染斗篷（仅玩家，无隐身 & 无鞘翅）
        if (entity instanceof AbstractClientPlayer player &&
                (!player.m_20145_() && !(player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ElytraItem))) {

            // The cape lean below is applied whether or not SpeechLeanLayer is installed, unlike
            // the body lean above.
            poseStack.m_85836_();

            // 演讲时斗篷偏移到肩膀位置再旋转
            float lean = MinisterSpeechAnimation.getLeanFactor();
            if (lean > 0.0F) {
                float angle = (float) Math.toRadians(22.5) * lean;
                // The equal and opposite 0.75F shifts around the rotation make it turn about a
                // point 0.75 units along Y instead of the current origin.
                poseStack.m_252880_(0.0F, 0.75F, 0.0F);
                poseStack.m_252781_(Axis.f_252529_.m_252961_(angle));
                poseStack.m_252880_(0.0F, -0.75F, 0.0F);
            }

            // 渲染斗篷
            renderCape(stack, poseStack, bufferSource, light, partialTick, player);
            poseStack.m_85849_();
        }
    }

    /**
     * 从物品实例获取对应纹理
     */
    private ResourceLocation getTexture(ItemStack stack) {
        // The cape pass calls this again, so robe and cape always share one texture.
        if (stack.m_41720_() instanceof SorcererRobeItem item) {
            return item.getCuriosTexture();
        }
        // 兜底纹理
        return TEXTURE;
    }

    /**
     * 渲染斗篷
     */
    private void renderCape(ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource,
                            int light, float partialTick, AbstractClientPlayer player) {
        poseStack.m_85836_();
        // This offset along Z comes before the three rotations, so they turn the cape about the
        // shifted point.
        poseStack.m_85837_(0.0D, 0.0D, 0.125D);

        // dx, dy and dz are per-axis gaps between two position pairs, each interpolated at
        // partialTick; they drive the cape angles below.
        double dx = Mth.m_14139_(partialTick, player.f_36102_, player.f_36105_) -
                Mth.m_14139_(partialTick, player.f_19854_, player.m_20185_());
        double dy = Mth.m_14139_(partialTick, player.f_36103_, player.f_36106_) -
                Mth.m_14139_(partialTick, player.f_19855_, player.m_20186_());
        double dz = Mth.m_14139_(partialTick, player.f_36104_, player.f_36075_) -
                Mth.m_14139_(partialTick, player.f_19856_, player.m_20189_());

        // bodyYaw is interpolated from f_20884_ to f_20883_ and used as degrees; sinYaw and
        // negCosYaw are its sine and negated cosine. At bodyYaw = 0, sinYaw = 0 and
        // negCosYaw = -1, so forwardTilt = -100*dz and sideSwing = -100*dx.
        float bodyYaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * partialTick;
        double sinYaw = Mth.m_14031_(bodyYaw * ((float) Math.PI / 180F));
        double negCosYaw = -Mth.m_14089_(bodyYaw * ((float) Math.PI / 180F));

        // For example, dy = 0.5 gives verticalTilt = 5; m_14036_ then gets the bounds -6 and 32.
        float verticalTilt = (float) (dy * 10.0D);
        verticalTilt = Mth.m_14036_(verticalTilt, -6.0F, 32.0F);
        // forwardTilt and sideSwing project (dx, dz) onto the direction from bodyYaw, scaled by
        // 100, with bounds 0 to 150 and -20 to 20.
        float forwardTilt = (float) (dx * sinYaw + dz * negCosYaw) * 100.0F;
        forwardTilt = Mth.m_14036_(forwardTilt, 0.0F, 150.0F);
        float sideSwing = (float) (dx * negCosYaw - dz * sinYaw) * 100.0F;
        sideSwing = Mth.m_14036_(sideSwing, -20.0F, 20.0F);

        if (forwardTilt < 0.0F) forwardTilt = 0.0F;
        // bob scales a sine term of amplitude 32. With bob = 0.5 and the sine at its peak,
        // verticalTilt grows by 16.
        float bob = Mth.m_14179_(partialTick, player.f_36099_, player.f_36100_);
        verticalTilt += Mth.m_14031_(Mth.m_14179_(partialTick, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bob;

        // When m_6047_ is true, the cape tilts 25 more degrees and is shifted 0.1 along Y.
        if (player.m_6047_()) {
            verticalTilt += 25.0F;
            poseStack.m_85837_(0.0D, 0.1D, 0.0D);
        }

        // These angles are degrees. With forwardTilt = 40 and verticalTilt = 5 the first turn is
        // 6 + 20 + 5 = 31; sideSwing is split as sideSwing/2 on the second axis and
        // 180 - sideSwing/2 on the third.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(6.0F + forwardTilt / 2.0F + verticalTilt));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(sideSwing / 2.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - sideSwing / 2.0F));

        // The same getTexture lookup as the robe pass, so the cape matches the robe.
        VertexConsumer capeBuffer = bufferSource.m_6299_(RenderType.m_110458_(getTexture(stack)));
        // Only the cape geometry is drawn here, using the pose stack as rotated above.
        model.renderCape(poseStack, capeBuffer, light, OverlayTexture.f_118083_);
        poseStack.m_85849_();
    }
}
