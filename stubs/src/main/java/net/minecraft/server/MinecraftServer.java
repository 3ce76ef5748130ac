// Stand-in for Minecraft's MinecraftServer: plain, for running the mod outside the game.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public final PlayerList playerList = new PlayerList();
    public boolean spawningMonsters = true;
    public PlayerList m_6846_() { return playerList; }
    public boolean m_129893_() { return spawningMonsters; }
}
