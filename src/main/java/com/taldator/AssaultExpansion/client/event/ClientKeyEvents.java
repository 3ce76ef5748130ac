/*
 * Runs at the end of every client tick to keep the robe HUD and the spell animations in step, and
 * to turn the three key mappings into packets for the server. When no robe is worn, the focus-bag
 * key triggers the minister speech instead. The cast key is tracked across ticks, so only its
 * press and release send packets.
 */
package com.taldator.AssaultExpansion.client.event;

import com.taldator.AssaultExpansion.client.ModKeyMappings;
import com.taldator.AssaultExpansion.init.ModNetwork;
import com.taldator.AssaultExpansion.network.CycleRobeFocusPacket;
import com.taldator.AssaultExpansion.network.MinisterSpeechPacket;
import com.taldator.AssaultExpansion.network.OpenFocusBagPacket;
import com.taldator.AssaultExpansion.network.StartRobeSpellPacket;
import com.taldator.AssaultExpansion.network.StopRobeSpellPacket;
import com.taldator.AssaultExpansion.utils.RobeUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientKeyEvents {
    
    /**
     * Cast key state from the previous tick, compared with the current one to find press and
     * release edges.
     */
    private static boolean wasRobeSpellDown = false;
    
    private static boolean hasRobe() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return false;
        return RobeUtil.hasRobe(mc.f_91074_);
    }
    
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Clears the HUD focus every tick while no robe is worn, so a removed robe leaves no
            // stale focus on screen.
            if (!hasRobe()) {
                RobeFocusHud.setCurrentFocus(ItemStack.f_41583_);
            }

            MinisterSpeechAnimation.tick();
            // The spell pose is stopped only when neither the speech nor a cast is running;
            // isCasting also ends short casts whose time has run out.
            if (!MinisterSpeechAnimation.isActive() && !RobeCastingClient.isCasting()) {
                RobeSpellAnimation.stop();
            }

            while (ModKeyMappings.OPEN_FOCUS_BAG.m_90859_()) {
                if (hasRobe()) {
                    ModNetwork.CHANNEL.sendToServer(new OpenFocusBagPacket());
                } else {
                    if (MinisterSpeechPacket.hasMinisterRobe(Minecraft.m_91087_().f_91074_) &&
                        MinisterSpeechPacket.hasMinisterHat(Minecraft.m_91087_().f_91074_)) {
                        ItemStack robe = MinisterSpeechPacket.getMinisterRobe(Minecraft.m_91087_().f_91074_);
                        // The cooldown is written on the client before the packet goes out, so
                        // further presses handled in this same loop see a positive cooldown and
                        // send nothing.
                        if (MinisterSpeechPacket.getSpeechCooldown(robe) <= 0) {
                            MinisterSpeechPacket.setSpeechCooldown(robe, MinisterSpeechPacket.SPEECH_COOLDOWN_TICKS);
                            MinisterSpeechAnimation.activate();
                            ModNetwork.CHANNEL.sendToServer(new MinisterSpeechPacket());
                        }
                    }
                }
            }

            while (ModKeyMappings.CYCLE_ROBE_FOCUS.m_90859_()) {
                if (hasRobe()) {
                    ModNetwork.CHANNEL.sendToServer(new CycleRobeFocusPacket());
                }
            }
            
            boolean isRobeSpellDown = ModKeyMappings.CAST_ROBE_SPELL.m_90857_();
            // Example: key states false, true, true, false over four ticks send one start packet
            // on the second tick and one stop packet on the fourth; each requires a robe at that
            // moment.
            if (isRobeSpellDown && !wasRobeSpellDown) {
                if (hasRobe()) {
                    ModNetwork.CHANNEL.sendToServer(new StartRobeSpellPacket());
                }
            } else if (!isRobeSpellDown && wasRobeSpellDown) {
                if (hasRobe()) {
                    ModNetwork.CHANNEL.sendToServer(new StopRobeSpellPacket());
                }
            }
            wasRobeSpellDown = isRobeSpellDown;
        }
    }
}
