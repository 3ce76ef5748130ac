package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.client.events.ClientEvents;
import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.taldator.AssaultExpansion.init.ModSounds;

import java.lang.reflect.Method;

import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the boss music play in ClientEvents.onEntityTick with the Nether theme
 * when the Apostle is in the Nether. Cancels the original handler to prevent double-play.
 */
@Mixin(value = ClientEvents.class, remap = false)
public abstract class ApostleMusicMixin {

    /**
     * Runs before Goety's handler on every living tick; the handler is skipped only when the
     * cancel below is reached, otherwise it runs as usual.
     */
    @Inject(method = "onEntityTick", at = @At("HEAD"), cancellable = true)
    private static void assault_expansion$onEntityTick(LivingEvent.LivingTickEvent event, CallbackInfo ci) {
        // An exact class match, so subclasses of Apostle keep Goety's own music handling.
        if (event.getEntity().getClass() == Apostle.class) {
            Apostle apostle = (Apostle) event.getEntity();
            if (!apostle.m_9236_().m_5776_()) return;

            // Skip if Apollyon is active — let Goety Revelation handle the music
            try {
                // Looked up by name so there is no compile-time dependency. If the class or method
                // is absent or the call fails, the exception is swallowed and the Nether theme is
                // still played.
                Class<?> helperClass = Class.forName("z1gned.goetyrevelation.util.ApollyonAbilityHelper");
                if (helperClass.isInstance(apostle)) {
                    Method m = helperClass.getMethod("allTitlesApostle_1_20_1$isApollyon");
                    if ((Boolean) m.invoke(apostle)) return;
                }
            } catch (Exception ignored) {}

            if (apostle.m_9236_().m_46472_() == Level.f_46429_ && apostle.m_6084_()) {
                ci.cancel();
                ClientEvents.playBossMusic(ModSounds.APOSTLE_THEME_NETHER.get(),
                    com.Polarice3.Goety.init.ModSounds.APOSTLE_THEME_POST.get(), apostle);
            }
        }
    }
}
