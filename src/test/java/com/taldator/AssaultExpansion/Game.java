package com.taldator.AssaultExpansion;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.StandInHost;
import top.theillusivec4.curios.api.CuriosApi;

// Test helper: a fresh world on the booted host, with players, curios and events as the game makes them.
public final class Game {
    public static ServerLevel level() {
        StandInHost.server.m_6846_().players.clear();
        return new ServerLevel(StandInHost.server, Level.f_46428_);
    }

    public static ServerPlayer player() { return new ServerPlayer(level()); }

    public static ItemStack stack(Supplier<? extends ItemLike> item) { return new ItemStack(item.get()); }

    // Puts the item in a curio slot the way Curios would, and fails if Curios refuses it.
    public static ItemStack wear(LivingEntity entity, String slot, Supplier<? extends Item> item) {
        ItemStack stack = new ItemStack(item.get());
        if (!CuriosApi.getCuriosInventory(entity).resolve().get().equip(slot, stack)) throw new AssertionError("not wearable: " + item.get());
        return stack;
    }

    public static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    // The client side of a player: a local player with the same UUID in a client level, as the game connects them.
    public static LocalPlayer connect(ServerPlayer player) {
        ClientLevel level = new ClientLevel(player.m_9236_().m_46472_());
        LocalPlayer local = new LocalPlayer(level, player.m_20148_());
        level.m_7967_(local);
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = local;
        return local;
    }
}
