/*
 * Tracks, per Minister entity id, whether a music start has been sent, and sends
 * MinisterMusicPacket start or stop messages to every player as that changes. On each server tick
 * of a Minister, music is wanted when m_21525_ is false and m_5448_ is a Player or player-owned.
 * Stopping waits out a 40-tick countdown kept in COOLDOWN. Both map entries for an id are cleared
 * once m_21224_ or m_213877_ holds or m_6084_ is false.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.entities.hostile.illagers.Minister;
import com.taldator.AssaultExpansion.init.ModNetwork;
import com.taldator.AssaultExpansion.network.MinisterMusicPacket;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "assault_expansion")
public class MinisterServerMusicEvents {

    // 记录哪些 Minister 正在播放，以及冷却计时
    private static final Map<Integer, Boolean> PLAYING    = new HashMap<>();
    /**
     * Both maps are static and keyed by m_19879_, so they are shared by every server level.
     * PLAYING entries leave the map only in the cleanup branch.
     */
    private static final Map<Integer, Integer> COOLDOWN   = new HashMap<>();

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // Only server-level ticks go on, so only the server side reads or writes the maps.
        if (!(event.getEntity().m_9236_() instanceof ServerLevel)) return;
        if (!(event.getEntity() instanceof Minister minister)) return;

        int id = minister.m_19879_();
        boolean wasPlaying = PLAYING.getOrDefault(id, false);

        // 1. 死亡、被移除或不存活的 Minister：立即停播并清理状态
        if (minister.m_21224_() || minister.m_213877_() || !minister.m_6084_()) {
            // A stop goes out only if a start was sent, so clients never get a stop for a Minister
            // that never played.
            if (wasPlaying) {
                PLAYING.put(id, false);
                broadcast(minister, false);
            }
            PLAYING.remove(id);
            COOLDOWN.remove(id);
            return;
        }

        // 2. 决定该不该播
        boolean wantPlay = !minister.m_21525_() && hasGrudge(minister);

        if (wantPlay) {
            if (!wasPlaying) {
                PLAYING.put(id, true);
                broadcast(minister, true);
            }
            COOLDOWN.remove(id); // 继续播放就清掉冷却
        } else {
            // 该停了，但先给 2 秒缓冲
            if (wasPlaying) {
                // The countdown starts from a default of 40. The first tick without wanted music
                // stores 39, the ticks reading 40 down to 2 keep storing one less, and the tick
                // reading 1 sends the stop, on the 40th such tick. If music is wanted again before
                // then, COOLDOWN is cleared and no second start is sent, since PLAYING is still
                // true.
                int cd = COOLDOWN.getOrDefault(id, 40);
                if (cd <= 1) {
                    PLAYING.put(id, false);
                    broadcast(minister, false);
                    COOLDOWN.remove(id);
                } else {
                    COOLDOWN.put(id, cd - 1);
                }
            }
        }
    }

    private static boolean hasGrudge(Minister minister) {
        LivingEntity target = minister.m_5448_();
        return target instanceof Player ||
                (target instanceof OwnableEntity ownable && ownable.m_269323_() instanceof Player);
    }

    private static void broadcast(Minister minister, boolean play) {
        if (!(minister.m_9236_() instanceof ServerLevel sl)) return;
        MinisterMusicPacket pkt = new MinisterMusicPacket(minister.m_19879_(), play);
        // Each ServerPlayer in the list from m_7654_().m_6846_().m_11314_() gets its own
        // PLAYER-targeted send, wherever that player is.
        for (ServerPlayer sp : sl.m_7654_().m_6846_().m_11314_()) {
            ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp), pkt);
        }
    }
}
