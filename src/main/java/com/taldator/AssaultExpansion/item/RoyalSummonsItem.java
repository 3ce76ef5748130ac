/*
 * Turns an item into a one-shot trigger for Goety's illager spawner. While the item is used,
 * m_5929_ emits a particle each server tick, and m_5922_ checks the location and then forces a
 * spawn. A biome in the blacklist tag, a true nearVillage check, or a RUBY_PASS match in the
 * inventory each show a red failure message, play a sound and keep the stack. Otherwise it reads
 * this level's IllagerSpawner from Goety's private static map, calls forceSpawn and shrinks the
 * stack by one unless player.m_7500_() is true.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.common.events.IllagerSpawner;
import com.Polarice3.Goety.common.events.ModEvents;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class RoyalSummonsItem extends Item {

    /**
     * Tag key in Goety's namespace, and any biome carrying it refuses the summons.
     */
    private static final TagKey<Biome> BLACKLIST = TagKey.m_203882_(
            Registries.f_256952_,
            new ResourceLocation("goety:illager_assault_blacklist")
    );

    public RoyalSummonsItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level worldIn, LivingEntity entityLiving) {
        // Client calls and non-player users fall through to return the stack untouched, with no
        // spawn and no consumption.
        if (worldIn instanceof ServerLevel serverWorld && entityLiving instanceof ServerPlayer serverPlayer) {
            boolean blocked = serverWorld.m_204166_(entityLiving.m_20183_()).m_203656_(BLACKLIST);
            // The radius-like 2 is passed straight to m_8736_ together with the user's block
            // position.
            boolean nearVillage = serverWorld.m_8736_(entityLiving.m_20183_(), 2);
            if (blocked || nearVillage) {
                // Always true here, since serverPlayer already matched, and the pattern only binds
                // the name used below.
                if (entityLiving instanceof Player player) {
                    player.m_5661_(Component.m_237115_("item.assault_expansion.royal_summons.failure")
                                    .m_130940_(ChatFormatting.RED),
                            true);
                }
                worldIn.m_6263_(null, entityLiving.m_20185_(), entityLiving.m_20186_(), entityLiving.m_20189_(),
                        SoundEvents.f_11937_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                return stack;
            }
            // A match for a fresh RUBY_PASS stack blocks the summons with the same message and
            // sound as a bad location.
            if (serverPlayer.m_150109_().m_36063_(new ItemStack(ModItems.RUBY_PASS.get()))) {
                serverPlayer.m_5661_(Component.m_237115_("item.assault_expansion.royal_summons.failure")
                                .m_130940_(ChatFormatting.RED),
                        true);
                worldIn.m_6263_(null, entityLiving.m_20185_(), entityLiving.m_20186_(), entityLiving.m_20189_(),
                        SoundEvents.f_11937_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                return stack;
            }
            // The success sound plays before the reflective lookup, so it is heard even if that
            // lookup throws.
            worldIn.m_6263_(null, entityLiving.m_20185_(), entityLiving.m_20186_(), entityLiving.m_20189_(),
                    SoundEvents.f_11862_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            // The per-level spawner map is private in Goety, so it is read reflectively
            try {
                // The field name is a fixed string. If it is absent or of another type, the
                // exception is printed and execution continues, so the stack is still consumed
                // below.
                Field f = ModEvents.class.getDeclaredField("ILLAGER_SPAWN_MAP");
                f.setAccessible(true);
                // f.get(null) works because the field is static, and the unchecked cast assumes
                // its key and value types.
                @SuppressWarnings("unchecked")
                Map<ServerLevel, IllagerSpawner> map =
                        (Map<ServerLevel, IllagerSpawner>) f.get(null);
                // A level with no entry in the map is skipped silently, yet the item is still used
                // up.
                IllagerSpawner spawner = map.get(serverWorld);
                if (spawner != null) {
                    spawner.forceSpawn(serverWorld, serverPlayer, serverWorld.m_7654_().m_129893_());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Shrinks by one unless player.m_7500_() is true, and only players reach this branch.
            if (!(entityLiving instanceof Player player && player.m_7500_())) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Fixed use length of 25 for every stack.
        return 25;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @Override
    public void m_5929_(Level worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        // The ServerLevel cast is guarded by this f_46443_ check. The particle is placed one block
        // above the user's y, with arguments 1, 0.3, 0.3, 0.3 and 0.0.
        if (!worldIn.f_46443_) {
            ServerLevel serverWorld = (ServerLevel) worldIn;
            serverWorld.m_8767_(ParticleTypes.f_123792_,
                    livingEntityIn.m_20185_(),
                    livingEntityIn.m_20186_() + 1.0,
                    livingEntityIn.m_20189_(),
                    1, 0.3F, 0.3F, 0.3F, 0.0);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("item.assault_expansion.royal_summons.desc").m_130940_(ChatFormatting.DARK_PURPLE));
    }
}
