// Stand-in for Minecraft's ServerLevel: plain, for running the mod outside the game.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public record Particles(ParticleOptions type) {}
    public final MinecraftServer server;
    public final List<Particles> particles = new ArrayList<>();
    public final List<BlockPos> villages = new ArrayList<>();
    public Holder<Biome> biome = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")), new Biome());

    public ServerLevel(MinecraftServer s, ResourceKey<Level> d) { super(d, false); this.server = s; s.levels.put(d, this); }
    public MinecraftServer m_7654_() { return server; }
    public ServerLevel m_6018_() { return this; }
    public List<ServerPlayer> m_6907_() { return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }
    /**
     * Gives the same plains biome for every position, unlike Minecraft, which looks it up from the
     * chunk.
     */
    public Holder<Biome> m_204166_(BlockPos p) { return biome; }
    public boolean m_8736_(BlockPos pos, int sections) {
        return villages.stream().anyMatch(v -> Math.max(Math.abs((v.m_123341_() >> 4) - (pos.m_123341_() >> 4)), Math.max(Math.abs((v.m_123342_() >> 4) - (pos.m_123342_() >> 4)), Math.abs((v.m_123343_() >> 4) - (pos.m_123343_() >> 4)))) <= sections);
    }
    /**
     * Records only the particle type, and nothing is sent to players.
     */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type));
        return (int) m_6907_().stream().filter(p -> p.m_20275_(x, y, z) < 1024).count();
    }
}
