// Stand-in for Forge's NetworkHooks: plain, for running the mod outside the game.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;

public class NetworkHooks {
    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        containerCounter = containerCounter % 100 + 1;
        // Extra data is dropped here; Forge sends it to the client.
        extraData.accept(new FriendlyByteBuf());
        player.menuTitle = provider.m_5446_();
        player.f_36096_ = provider.m_7208_(containerCounter, player.m_150109_(), player);
    }
}
