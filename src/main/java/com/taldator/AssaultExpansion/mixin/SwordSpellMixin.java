/*
 * Mixin into Goety's SwordSpell that changes SpellResult in two independent ways. After the spell
 * body finishes, a privileged staff throws two extra sword projectiles, one on each side of the
 * caster's heading. Separately, every ItemHelper.hurtAndBreak call inside SpellResult goes through
 * a check that skips the call for a player who has ModItems.MAGIC_CROWN as a curio. The crown
 * check applies to any staff; the extra swords need ModItems.PRIVILEGED_STAFF.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.projectiles.SwordProjectile;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.spells.SwordSpell;
import com.Polarice3.Goety.init.ModTags;
import com.Polarice3.Goety.utils.CuriosFinder;
import com.Polarice3.Goety.utils.ItemHelper;
import com.Polarice3.Goety.utils.WandUtil;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 权杖专属「魔剑术」增强。
 * 1. 成功投出魔剑后额外左右各投出一把（角度±15°）。
 * 2. 佩戴魔术皇冠时施法不扣除耐久。
 */
@Mixin(SwordSpell.class)
public abstract class SwordSpellMixin {

    /**
     * 注入 SwordSpell#SpellResult 尾部，在原版第一把剑生成后额外生成两把斜角飞剑。
     */
    @Inject(method = "SpellResult", at = @At("TAIL"), remap = false)
    private void assault_expansion$extraSwords(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat, CallbackInfo ci) {
        // Any other staff returns here, so SpellResult keeps only its own single sword.
        if (!staff.m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
            return;
        }

        // Speed is the spell stat plus one third of the VELOCITY enchantment levels when WandUtil
        // reports an enchanted focus; for example, a stat of 1.6 with 3 levels gives 1.6 + 1.0 =
        // 2.6.
        float velocity = spellStat.getVelocity();
        if (WandUtil.enchantedFocus(caster)) {
            velocity += WandUtil.getLevels(ModEnchantments.VELOCITY.get(), caster) / 3.0F;
        }

        // The stack from m_21205_() is tried first, and m_21206_() only when that stack is neither
        // a SwordItem nor tagged MAGIC_SWORD_SHOOTABLE; if both fail, no extra swords are thrown.
        ItemStack sword = caster.m_21205_();
        if (!(sword.m_41720_() instanceof SwordItem) && !sword.m_204117_(ModTags.Items.MAGIC_SWORD_SHOOTABLE)) {
            sword = caster.m_21206_();
        }
        if (!(sword.m_41720_() instanceof SwordItem) && !sword.m_204117_(ModTags.Items.MAGIC_SWORD_SHOOTABLE)) {
            return;
        }

        // i takes only the values -1 and 1, so exactly two projectiles are made; with m_146908_()
        // at 90, yRot becomes 75 and then 105.
        for (int i = -1; i <= 1; i += 2) {
            SwordProjectile swordProjectile = new SwordProjectile(caster, worldIn, sword);
            // CREATIVE_ONLY pickup means these extra copies cannot be collected back as items
            // outside creative mode.
            swordProjectile.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            float yRot = caster.m_146908_() + i * 15.0F;
            swordProjectile.m_37251_(caster, caster.m_146909_(), yRot, 0.0F, velocity, 1.0F);
            swordProjectile.m_5602_(caster);
            worldIn.m_7967_(swordProjectile);
        }
    }

    /**
     * 拦截 SwordSpell#SpellResult 中的 hurtAndBreak 调用。
     * 玩家佩戴魔术皇冠时跳过耐久扣除。
     */
    @Redirect(method = "SpellResult", at = @At(value = "INVOKE", target = "Lcom/Polarice3/Goety/utils/ItemHelper;hurtAndBreak(Lnet/minecraft/world/item/ItemStack;ILnet/minecraft/world/entity/LivingEntity;)V"), remap = false)
    private void assault_expansion$noDurabilityCost(ItemStack stack, int amount, LivingEntity entity) {
        // Returning without the call is the whole effect; any other entity, or a player without
        // the crown, gets the original call with the same stack and amount.
        if (entity instanceof Player player
                && CuriosFinder.hasCurio(player, ModItems.MAGIC_CROWN.get())) {
            return;
        }
        ItemHelper.hurtAndBreak(stack, amount, entity);
    }
}
