// Stand-in for Forge's PacketDistributor: plain, for running the mod outside the game.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.server.level.*;

public class PacketDistributor {
    public static final PacketDistributor PLAYER = new PacketDistributor();

    public PacketTarget with(Supplier<ServerPlayer> p) { return new PacketTarget(p.get()); }

    public record PacketTarget(ServerPlayer player) {}
}
