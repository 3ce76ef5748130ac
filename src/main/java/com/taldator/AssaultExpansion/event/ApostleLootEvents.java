/*
 * Swaps Goety's apostle music disc in an Apostle's drops for this mod's nether disc. This happens
 * only when the Apostle is in the Nether and is not reported as Apollyon by an optional helper
 * reached through reflection. Drops are edited in place, and each stack keeps its count.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.taldator.AssaultExpansion.item.ModItems;

import java.lang.reflect.Method;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion")
public class ApostleLootEvents {
    private static final ResourceLocation GOETY_DISC = new ResourceLocation("goety", "music_disc_apostle");

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Apostle apostle)) return;
        if (!apostle.isInNether()) return;

        // Any failure here, whether the class or method is absent or the call throws, is
        // swallowed, and the disc swap then goes ahead.
        try {
            Class<?> helperClass = Class.forName("z1gned.goetyrevelation.util.ApollyonAbilityHelper");
            if (helperClass.isInstance(apostle)) {
                Method m = helperClass.getMethod("allTitlesApostle_1_20_1$isApollyon");
                if ((boolean) m.invoke(apostle)) return;
            }
        } catch (Exception e) {
            // GoetyRevelation not installed
        }

        for (ItemEntity ie : event.getDrops()) {
            ItemStack stack = ie.m_32055_();
            ResourceLocation rl = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
            if (GOETY_DISC.equals(rl)) {
                // The replacement keeps the stack size, so a single disc becomes a single nether
                // disc.
                ie.m_32045_(new ItemStack(ModItems.MUSIC_DISC_APOSTLE_NETHER.get(), stack.m_41613_()));
            }
        }
    }
}
