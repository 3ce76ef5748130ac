/*
 * Implements a hold-to-cast healing tome. Starting use writes "Active" = 1 and begins using the
 * hand, and each server tick in m_5929_ checks whether enough of the use has passed. Once it has,
 * a ray from the player's eyes picks a living target within HEAL_RANGE. Unless that target is a
 * non-servant monster, it gets the configured heal, doubled when a minister hat and robe are both
 * worn as curios. A heal, m_5922_ and m_5551_ each hand COOLDOWN_TICKS to the player's m_36335_()
 * and write "Active" = 0.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.client.particles.ModParticleTypes;
import com.Polarice3.Goety.config.AttributesConfig;
import com.Polarice3.Goety.init.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.CuriosApi;

public class PreachingTomeItem extends Item {

    /**
     * Also returned by m_8105_, and m_5929_ compares against USE_DURATION - 1, which is 39.
     */
    public static final int USE_DURATION = 40;
    public static final int COOLDOWN_TICKS = 100;
    /**
     * Multiplier on the look vector in getLookTarget, which sets both the ray end and how far the
     * search box is swept.
     */
    public static final double HEAL_RANGE = 8.0;

    public PreachingTomeItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.UNCOMMON;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Set before use begins so the flag is already 1 on the first tick, and m_5929_ rewrites
        // it every tick while use continues.
        stack.m_41784_().m_128405_("Active", 1);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5929_(Level worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        super.m_5929_(worldIn, livingEntityIn, stack, count);
        stack.m_41784_().m_128405_("Active", 1);
        if (!worldIn.f_46443_ && livingEntityIn instanceof Player player) {
            // Example: if m_41779_ gives 40 and count is 1, then 40 - 1 = 39 meets 39, while count
            // 5 gives 35 and nothing happens. Because the test is >= rather than ==, each later
            // tick also qualifies if an earlier one found no target.
            if (stack.m_41779_() - count >= USE_DURATION - 1) {
                // A null result means nothing was hit, so the heal is skipped and the use keeps
                // ticking.
                LivingEntity target = getLookTarget(player, HEAL_RANGE);
                // Hostile monsters are never healed unless they are servants
                if (target != null && !(target instanceof Mob mob && mob.m_6095_().m_20674_() == MobCategory.MONSTER && !(target instanceof IServant))) {
                    float healAmount = AttributesConfig.PreacherHeal.get().floatValue();
                    // One of the two hats and one of the three robes must both be present.
                    // Doubling happens once, so a configured 4.0 becomes 8.0.
                    if (hasMinisterHat(player) && hasMinisterRobe(player)) {
                        healAmount *= 2.0F;
                    }
                    target.m_5634_(healAmount);

                    ServerLevel serverWorld = (ServerLevel) worldIn;
                    // The bound draws a new random value on each iteration check, so the particle
                    // count lands between 10 and 19 but is not uniformly spread.
                    for (int i = 0; i < serverWorld.f_46441_.m_188503_(10) + 10; i++) {
                        serverWorld.m_8767_(
                                ModParticleTypes.HEAL_EFFECT_2.get(),
                                target.m_20208_(1.5), target.m_20187_(), target.m_20262_(1.5), 0, 0.0, 1.0, 0.0, 1.0);
                    }
                    target.m_5496_(ModSounds.HEAL_SPELL.get(), 1.0F, 1.0F);

                    // Cooldown, the flag reset and m_5810_ run only after a heal, so a miss costs
                    // nothing until use ends.
                    player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
                    stack.m_41784_().m_128405_("Active", 0);
                    player.m_5810_();
                }
            }
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        // Clears the flag and applies the cooldown whether or not a heal happened.
        pStack.m_41784_().m_128405_("Active", 0);
        if (pLivingEntity instanceof Player player) {
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        }
        return pStack;
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int useTimeRemaining) {
        // Same reset as m_5922_, applied regardless of useTimeRemaining.
        stack.m_41784_().m_128405_("Active", 0);
        if (livingEntity instanceof Player player) {
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        }
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return USE_DURATION;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    /**
     * Sweeps the player's box along the scaled look vector, pads it by 3 on every axis, then keeps
     * hits passing the m_5833_ and m_6084_ filter. A non-living hit returns null.
     */
    private static LivingEntity getLookTarget(Player player, double range) {
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 lookVec = player.m_20252_(1.0F);
        Vec3 endPos = eyePos.m_82549_(lookVec.m_82490_(range));
        AABB aabb = player.m_20191_().m_82369_(lookVec.m_82490_(range)).m_82377_(3.0, 3.0, 3.0);

        EntityHitResult result = ProjectileUtil.m_37304_(player.m_9236_(), player, eyePos, endPos, aabb,
                target -> !target.m_5833_() && target.m_6084_());
        if (result != null && result.m_82443_() instanceof LivingEntity livingEntity) {
            return livingEntity;
        }
        return null;
    }

    /**
     * Either hat variant is enough.
     */
    private static boolean hasMinisterHat(Player player) {
        return CuriosApi.getCuriosHelper()
                .findFirstCurio(player, ModItems.MINISTER_HAT_2.get()).isPresent()
                || CuriosApi.getCuriosHelper()
                .findFirstCurio(player, ModItems.MINISTER_HAT_3.get()).isPresent();
    }

    /**
     * Any one of the three robe variants counts.
     */
    private static boolean hasMinisterRobe(Player player) {
        return CuriosApi.getCuriosHelper()
                .findFirstCurio(player, ModItems.MINISTER_ROBE.get()).isPresent()
                || CuriosApi.getCuriosHelper()
                .findFirstCurio(player, ModItems.MINISTER_ROBE_2.get()).isPresent()
                || CuriosApi.getCuriosHelper()
                .findFirstCurio(player, ModItems.MINISTER_ROBE_3.get()).isPresent();
    }
}
