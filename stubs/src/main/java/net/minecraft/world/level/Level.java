// Stand-in for Minecraft's Level: plain, for running the mod outside the game.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;

public class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    public record Sound(SoundEvent sound, float volume) {}
    public final ResourceKey<Level> dimension;
    public final boolean f_46443_;
    public RandomSource f_46441_ = RandomSource.m_216327_();
    public long gameTime;
    public Difficulty difficulty = Difficulty.NORMAL;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final Set<BlockPos> solidBlocks = new HashSet<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final DamageSources damageSources = new DamageSources();

    public Level(ResourceKey<Level> d, boolean c) { this.dimension = d; f_46443_ = c; }
    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    public RandomSource m_213780_() { return f_46441_; }
    public Difficulty m_46791_() { return difficulty; }
    /**
     * Built from the difficulty alone, unlike Minecraft, which also weighs time of day, chunk
     * inhabited time and moon phase.
     */
    public DifficultyInstance m_6436_(BlockPos p) { return new DifficultyInstance(difficulty); }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_7967_(Entity e) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this))) return false;
        // An entity already present still returns true, unlike Minecraft, which refuses an entity
        // whose UUID is already in the level.
        if (!entities.contains(e)) entities.add(e);
        return true;
    }
    public Entity m_6815_(int i) { for (Entity e : entities) if (e.m_19879_() == i) return e; return null; }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> t, AABB b) { return m_6443_(t, b, e -> true); }
    public BlockEntity m_7702_(BlockPos p) { return blockEntities.get(p); }
    /**
     * Tests only the listed positions as full cubes and ignores the entity, unlike Minecraft,
     * which also checks block shapes, collidable entities and the world border.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        for (BlockPos p : solidBlocks) if (box.m_82381_(new AABB(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1))) return false;
        return true;
    }
    public void m_6263_(Player e, double x, double y, double z, SoundEvent s, SoundSource so, float v, float p) { sounds.add(new Sound(s, v)); }
    public void m_5594_(Player e, BlockPos p, SoundEvent s, SoundSource so, float v, float pi) { m_6263_(e, p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5, s, so, v, pi); }
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        gameTime++; for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
}
