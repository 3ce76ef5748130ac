// Stand-in for Minecraft's Entity: plain, for running the mod outside the game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private static int ids;
    public final EntityType<?> type;
    public Level level;
    public RandomSource f_19796_ = RandomSource.m_216327_();
    public int id = ++ids, f_19797_, f_19802_;
    public UUID uuid = UUID.randomUUID();
    public double x, y, z, f_19854_, f_19855_, f_19856_;
    public float yRot, xRot, yHeadRot, f_19867_, f_19787_;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public AABB bb;
    public boolean removed, shiftKeyDown, invisible;
    public CompoundTag persistentData = new CompoundTag();
    public Collection<ItemEntity> captureDrops;

    public Entity(EntityType<?> t, Level l) { this.type = t; this.level = l; m_6034_(0, 0, 0); }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public Level level() { return level; }
    public DamageSources m_269291_() { return level.damageSources; }
    public RandomSource m_217043_() { return f_19796_; }
    public CompoundTag getPersistentData() { return persistentData; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; float w = type.width / 2; bb = new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
    public void m_146884_(Vec3 p) { m_6034_(p.f_82479_, p.f_82480_, p.f_82481_); }
    public AABB m_20191_() { return bb; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public float m_6080_() { return yHeadRot; }
    public void m_5616_(float r) { yHeadRot = r; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; level.entities.remove(this); }
    public void m_6074_() { m_146870_(); }
    public boolean m_6469_(DamageSource s, float a) { return false; }
    public boolean m_6084_() { return !removed; }
    public boolean m_5833_() { return false; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_6047_() { return shiftKeyDown; }
    public boolean m_20145_() { return invisible; }
    public float m_20192_() { return type.height * 0.85F; }
    public double m_20188_() { return y + m_20192_(); }
    public Vec3 m_20299_(float p) { return new Vec3(Mth.m_14139_(p, f_19854_, x), Mth.m_14139_(p, f_19855_, y) + m_20192_(), Mth.m_14139_(p, f_19856_, z)); }
    /**
     * The partial-tick argument is ignored and the current rotation is used; Minecraft blends the
     * old and new rotation by it.
     */
    public Vec3 m_20252_(float p) { float a = xRot * Mth.DEG_TO_RAD, b = -yRot * Mth.DEG_TO_RAD, c = Mth.m_14089_(a); return new Vec3(Mth.m_14031_(b) * c, -Mth.m_14031_(a), Mth.m_14089_(b) * c); }
    public Direction m_6350_() { return Direction.m_122364_(yRot); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20275_(e.x, e.y, e.z)); }
    public double m_20275_(double p, double py, double pz) { double a = x - p, b = y - py, c = z - pz; return a * a + b * b + c * c; }
    public double m_20208_(double s) { return x + type.width * (2 * f_19796_.m_188500_() - 1) * s; }
    public double m_20187_() { return y + type.height * f_19796_.m_188500_(); }
    public double m_20262_(double s) { return z + type.width * (2 * f_19796_.m_188500_() - 1) * s; }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    /**
     * Plays even when the entity is silent; Minecraft's playSound skips silent entities.
     */
    public void m_5496_(SoundEvent s, float v, float p) { level.m_6263_(null, x, y, z, s, m_5720_(), v, p); }
    /**
     * No pickup delay is set on the dropped item here, unlike Minecraft's spawnAtLocation.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        if (captureDrops != null) captureDrops.add(item); else level.m_7967_(item);
        return item;
    }
    /**
     * Only stores the previous position and walk distance and counts the tick; Minecraft's tick
     * also runs fire, fluid and other per-tick logic.
     */
    public void m_8119_() { f_19854_ = x; f_19855_ = y; f_19856_ = z; f_19867_ = f_19787_; f_19797_++; }
}
