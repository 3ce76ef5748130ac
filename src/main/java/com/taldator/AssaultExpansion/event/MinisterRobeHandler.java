/*
 * Gives bonuses to a player wearing any of three MINISTER_ROBE curios, with the _2 or _3
 * MINISTER_HAT adding more. On each tick of such a player, two counters stored on the robe stack
 * through MinisterSpeechPacket count down. On the server, while the active counter is above zero,
 * the player's owned mobs within range drop other targets and face the player. Aura particles and
 * a short effect for nearby owned entities follow on every tick. Soul energy losses are cut by 15
 * percent, and with a hat, right-clicking an ILL_BOMB throws an IllBomb from this handler, costing
 * 200 souls unless m_7500_ is true.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.entities.projectiles.IllBomb;
import com.Polarice3.Goety.common.events.spell.ChangeSoulEnergyEvent;
import com.Polarice3.Goety.utils.CuriosFinder;
import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.SEHelper;
import com.Polarice3.Goety.utils.ServerParticleUtil;
import com.taldator.AssaultExpansion.item.ModItems;
import com.taldator.AssaultExpansion.network.MinisterSpeechPacket;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MinisterRobeHandler {

    private static boolean hasMinisterRobe(Player player) {
        // True if any one of the three robe curios is found; the checks stop at the first match.
        return CuriosFinder.hasCurio(player, ModItems.MINISTER_ROBE.get())
                || CuriosFinder.hasCurio(player, ModItems.MINISTER_ROBE_2.get())
                || CuriosFinder.hasCurio(player, ModItems.MINISTER_ROBE_3.get());
    }

    private static boolean hasMinisterHat(Player player) {
        // Only the _2 and _3 hats count here; both the resistance amplifier and the ill bomb
        // handling depend on this.
        return CuriosFinder.hasCurio(player, ModItems.MINISTER_HAT_2.get())
                || CuriosFinder.hasCurio(player, ModItems.MINISTER_HAT_3.get());
    }

    @SubscribeEvent
    public static void onPlayerTick(LivingEvent.LivingTickEvent event) {
        if(!(event.getEntity() instanceof Player player)) return;

        if(!hasMinisterRobe(player)) return;

        // The counters live on this stack, so they are kept per robe rather than per player; the
        // m_41619_ guard skips reading and writing them when it holds.
        ItemStack ministerRobe = MinisterSpeechPacket.getMinisterRobe(player);
        if(!ministerRobe.m_41619_()){
            int speechCD = MinisterSpeechPacket.getSpeechCooldown(ministerRobe);
            // Both counters stop at zero rather than going negative: a cooldown of 3 reads 2, 1, 0
            // over the next three ticks and then stays 0. The countdown runs before the f_46443_
            // early return, so it happens whichever way that check goes.
            if(speechCD > 0){
                MinisterSpeechPacket.setSpeechCooldown(ministerRobe, speechCD - 1);
            }
            int speechActive = MinisterSpeechPacket.getSpeechActive(ministerRobe);
            if(speechActive > 0){
                MinisterSpeechPacket.setSpeechActive(ministerRobe, speechActive - 1);
            }
        }

        if(event.getEntity().m_9236_().f_46443_) return;

        if(!ministerRobe.m_41619_() && MinisterSpeechPacket.getSpeechActive(ministerRobe) > 0){
            // Wide query around the player, built from m_20191_ passed through m_82377_ with 32,
            // 16 and 32.
            List<LivingEntity> nearby = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_()
                    .m_82377_(32.0D, 16.0D, 32.0D));
            for(LivingEntity target : nearby){
                // Only live Mobs that are OwnableEntity with this player as m_269323_ are
                // affected; the player and entities owned by others are skipped.
                if(target != player && target.m_6084_() && target instanceof OwnableEntity ownable
                        && ownable.m_269323_() == player
                        && target instanceof Mob mob){
                    // A mob whose m_5448_ is already the player keeps it; any other owned mob gets
                    // m_6710_(null), m_21561_(false) and m_21573_().m_26573_() before being turned
                    // toward the player.
                    if(mob.m_5448_() != player){
                        mob.m_6710_(null);
                        mob.m_21561_(false);
                        mob.m_21573_().m_26573_();
                    }
                    MobUtil.instaLook(mob, player);
                    // Repeated on every tick while the active counter is above zero, with 500 and
                    // the mob's own m_8132_ value passed along with the player.
                    mob.m_21563_().m_24960_(player, 500, mob.m_8132_());
                }
            }
        }

        // Visual effect: aura particles around player
        if(player.m_9236_() instanceof ServerLevel serverLevel){
            // Unlike the loop above, this and the effect below are not gated by the speech
            // counters: they run on every server tick while any robe is worn.
            ServerParticleUtil.addAuraParticles(serverLevel, ParticleTypes.f_123809_, player, 8.0F);
        }

        // Resistance for nearby summons not targeting the player
        int resistanceAmp = hasMinisterHat(player) ? 1 : 0;
        // A second, smaller query (8, 4, 8); unlike the speech loop it also accepts owned entities
        // that are not Mobs.
        List<LivingEntity> nearbySummons = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_()
                .m_82377_(8.0D, 4.0D, 8.0D));
        for(LivingEntity summon : nearbySummons){
            if(summon == player || !summon.m_6084_()) continue;
            if(summon instanceof OwnableEntity ownable && ownable.m_269323_() == player){
                // An owned entity that is not a Mob has no m_5448_ to check and always qualifies;
                // a Mob qualifies only when its m_5448_ is not the player.
                boolean notTargeting = false;
                if(summon instanceof Mob mob){
                    if(mob.m_5448_() != player){
                        notTargeting = true;
                    }
                }else{
                    notTargeting = true;
                }
                if(notTargeting){
                    // The effect lasts 20 ticks and is handed to m_7292_ again on every tick, so
                    // it keeps going only while the entity stays in range and the robe stays on.
                    // The two false flags fill the ambient and visible parameters.
                    summon.m_7292_(new MobEffectInstance(
                            MobEffects.f_19606_,
                            20, resistanceAmp,
                            false, false));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onSoulEnergyLoss(ChangeSoulEnergyEvent.Loss event) {
        if(event.getEntity() == null) return;
        Player player = event.getEntity();

        if(!hasMinisterRobe(player)) return;

        double reduction = 0.15;
        // Math.round gives a long, cast back to int. Example: a loss of 100 becomes round(85.0) =
        // 85, a loss of 5 becomes round(4.25) = 4, but a loss of 3 gives round(2.55) = 3, so small
        // losses may not shrink at all.
        int newLoss = (int) Math.round(event.getSoulChange() * (1.0 - reduction));
        event.setSoulChange(newLoss);
    }

    @SubscribeEvent
    public static void onUseIllBomb(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        // Goety's ModItems is written out in full because this mod's own ModItems is already
        // imported under that name.
        if(stack.m_41720_() != com.Polarice3.Goety.common.items.ModItems.ILL_BOMB.get()) return;

        if(!hasMinisterHat(player)) return;

        // With m_7500_ true the bomb costs nothing; otherwise getSoulsAmount(player, 200) must
        // pass. If neither branch runs, the event is left untouched for normal item handling.
        if(player.m_7500_()){
            Level level = event.getLevel();
            // Pitch is 0.4 / (r * 0.4 + 0.8) with r from m_188501_; for example, r = 0.5 gives 0.4
            // / 1.0 = 0.4.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            // The projectile is created and added only when f_46443_ is false. The sound, stat,
            // item cooldown and m_6674_ call run either way.
            if(!level.f_46443_){
                IllBomb illBomb = new IllBomb(player, level);
                illBomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.0F, 1.0F);
                level.m_7967_(illBomb);
            }
            player.m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
            player.m_36335_().m_41524_(stack.m_41720_(), 20);
            player.m_6674_(event.getHand());
            // Cancelling keeps the item's normal use from also running, so each click goes through
            // this handler alone.
            event.setCanceled(true);
        }else if(SEHelper.getSoulsAmount(player, 200)){
            Level level = event.getLevel();
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            if(!level.f_46443_){
                // Souls are taken only inside the f_46443_ false branch, so the 200 is deducted
                // once even though getSoulsAmount is checked on both sides.
                SEHelper.decreaseSouls(player, 200);
                IllBomb illBomb = new IllBomb(player, level);
                illBomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.0F, 1.0F);
                level.m_7967_(illBomb);
            }
            player.m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
            player.m_36335_().m_41524_(stack.m_41720_(), 20);
            player.m_6674_(event.getHand());
            event.setCanceled(true);
        }
    }
}
