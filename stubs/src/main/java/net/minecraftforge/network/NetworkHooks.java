// Stand-in for Forge's NetworkHooks: plain, for running the mod outside the game.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    private static int containerCounter;

    // Builds the menu through the provider and keeps it open on the player; the extra data is what would go to the client.
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        containerCounter = containerCounter % 100 + 1;
        extraData.accept(new FriendlyByteBuf());
        player.f_36096_ = provider.m_7208_(containerCounter, player.m_150109_(), player);
    }
}
