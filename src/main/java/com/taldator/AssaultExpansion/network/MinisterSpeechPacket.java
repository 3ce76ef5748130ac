/*
 * Request packet for the minister robe's speech. On the server it needs one of three robe curios
 * and one of two hat curios, and it refuses while the robe's SpeechCooldown is above zero. A
 * successful speech plays MINISTER_SPEECH, gives the speaker RALLYING, buffs nearby entities owned
 * by that player, and stores both timers on the robe. The public static helpers read and write the
 * two integer tags; nothing in this class counts them down.
 */
package com.taldator.AssaultExpansion.network;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.CuriosFinder;
import com.taldator.AssaultExpansion.item.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class MinisterSpeechPacket {
    /**
     * NBT keys on the robe stack for the two timers.
     */
    private static final String SPEECH_COOLDOWN = "SpeechCooldown";
    private static final String SPEECH_ACTIVE = "SpeechActive";
    /**
     * 400 ticks is also the RALLYING duration in handle, so the speaker's buff and the cooldown
     * are equally long; 60 is only written to SpeechActive.
     */
    public static final int SPEECH_COOLDOWN_TICKS = 400;
    public static final int SPEECH_ACTIVE_TICKS = 60;

    public MinisterSpeechPacket() {
    }

    public MinisterSpeechPacket(FriendlyByteBuf buf) {
    }

    public void encode(FriendlyByteBuf buf) {
    }

    public static MinisterSpeechPacket decode(FriendlyByteBuf buf) {
        return new MinisterSpeechPacket(buf);
    }

    /**
     * Any of the three robe items counts, while the hat check below accepts only MINISTER_HAT_2
     * and MINISTER_HAT_3.
     */
    public static boolean hasMinisterRobe(Player player) {
        return CuriosFinder.hasCurio(player, s -> s.m_150930_(ModItems.MINISTER_ROBE.get()) ||
                s.m_150930_(ModItems.MINISTER_ROBE_2.get()) ||
                s.m_150930_(ModItems.MINISTER_ROBE_3.get()));
    }

    public static boolean hasMinisterHat(Player player) {
        return CuriosFinder.hasCurio(player, s -> s.m_150930_(ModItems.MINISTER_HAT_2.get()) ||
                s.m_150930_(ModItems.MINISTER_HAT_3.get()));
    }

    /**
     * Same predicate as hasMinisterRobe, so handle fetches the robe it has just confirmed.
     */
    public static ItemStack getMinisterRobe(Player player) {
        return CuriosFinder.findCurio(player, s -> s.m_150930_(ModItems.MINISTER_ROBE.get()) ||
                s.m_150930_(ModItems.MINISTER_ROBE_2.get()) ||
                s.m_150930_(ModItems.MINISTER_ROBE_3.get()));
    }

    /**
     * An empty stack or a stack with no tag gives 0, which handle treats as ready.
     */
    public static int getSpeechCooldown(ItemStack robe) {
        if (robe.m_41619_()) return 0;
        CompoundTag tag = robe.m_41783_();
        return tag != null ? tag.m_128451_(SPEECH_COOLDOWN) : 0;
    }

    /**
     * Skipped on an empty stack, so a failed robe lookup never gets a tag written.
     */
    public static void setSpeechCooldown(ItemStack robe, int ticks) {
        if (!robe.m_41619_()) {
            robe.m_41784_().m_128405_(SPEECH_COOLDOWN, ticks);
        }
    }

    public static int getSpeechActive(ItemStack robe) {
        if (robe.m_41619_()) return 0;
        CompoundTag tag = robe.m_41783_();
        return tag != null ? tag.m_128451_(SPEECH_ACTIVE) : 0;
    }

    public static void setSpeechActive(ItemStack robe, int ticks) {
        if (!robe.m_41619_()) {
            robe.m_41784_().m_128405_(SPEECH_ACTIVE, ticks);
        }
    }

    public static void handle(MinisterSpeechPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            if (!hasMinisterRobe(player)) return;
            if (!hasMinisterHat(player)) return;

            ItemStack robe = getMinisterRobe(player);
            if (getSpeechCooldown(robe) > 0) return;

            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ModSounds.MINISTER_SPEECH.get(), SoundSource.PLAYERS, 1.0F, 1.0F);

            // The two false flags make the effect non-ambient and without visible particles.
            player.m_7292_(new MobEffectInstance(GoetyEffects.RALLYING.get(), SPEECH_COOLDOWN_TICKS, 0, false, false));

            // 为附近属于该玩家的仆从施加增益
            Level level = player.m_9236_();
            // Entities are searched in the player's box grown by 32, 16 and 32. Only live entities
            // whose OwnableEntity owner is this exact player object, compared with ==, are buffed.
            if (level instanceof ServerLevel serverLevel) {
                List<LivingEntity> minions = serverLevel.m_6443_(LivingEntity.class,
                        player.m_20191_().m_82377_(32.0, 16.0, 32.0),
                        e -> e.m_6084_() && e instanceof OwnableEntity ownable && ownable.m_269323_() == player);

                for (LivingEntity minion : minions) {
                    // Each minion gets MobEffects.f_19596_ for 600 ticks, longer than the 400-tick
                    // cooldown, again without ambient or particle flags.
                    minion.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0, false, false));
                }
            }

            // Timers are written last, so every early return above leaves the cooldown untouched.
            setSpeechCooldown(robe, SPEECH_COOLDOWN_TICKS);
            setSpeechActive(robe, SPEECH_ACTIVE_TICKS);
        });
        context.setPacketHandled(true);
    }
}
