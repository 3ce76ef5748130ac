// Stand-in for the Curios mod class: plain, for running the mod outside the game.
package top.theillusivec4.curios;

import java.util.function.BiConsumer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

@Mod("curios")
public class Curios {
    public Curios(FMLJavaModLoadingContext context) { MinecraftForge.EVENT_BUS.register(Curios.class); }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) { forEachCurio(event.getEntity(), (ctx, stack) -> ((ICurioItem) stack.m_41720_()).curioTick(ctx, stack)); }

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
