// Stand-in for the Curios mod class: plain, for running the mod outside the game.
package top.theillusivec4.curios;

import java.util.function.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.items.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.*;

@Mod("curios")
public class Curios {
    /**
     * This only registers the static handlers below, while the real Curios constructor also
     * registers its configs and mod-bus setup listeners.
     */
    public Curios(FMLJavaModLoadingContext c) { MinecraftForge.EVENT_BUS.register(Curios.class); }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent e) {
        forEachCurio(e.getEntity(), (ctx, stack) -> ((ICurioItem) stack.m_41720_()).curioTick(ctx, stack));
        if (!e.getEntity().m_9236_().f_46443_) CuriosApi.getCuriosInventory(e.getEntity()).resolve().ifPresent(ICuriosItemHandler::sync);
    }

    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        DamageSource source = event.getDamageSource();
        if (source != null && source.m_7639_() instanceof LivingEntity killer)
            forEachCurio(killer, (ctx, stack) -> event.setLootingLevel(event.getLootingLevel()
                    + ((ICurioItem) stack.m_41720_()).getLootingLevel(ctx, source, event.getEntity(), event.getLootingLevel(), stack)));
    }

    private static void forEachCurio(LivingEntity entity, BiConsumer<SlotContext, ItemStack> action) {
        CuriosApi.getCuriosInventory(entity).resolve().ifPresent(inv -> {
            IItemHandlerModifiable all = inv.getEquippedCurios();
            for (int i = 0; i < all.getSlots(); i++)
                if (all.getStackInSlot(i).m_41720_() instanceof ICurioItem) action.accept(inv.context(i), all.getStackInSlot(i));
        });
    }
}
