// Stand-in for Goety's IllagerSpawner: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.events;

import com.Polarice3.Goety.common.entities.*;
import com.Polarice3.Goety.common.entities.hostile.illagers.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class IllagerSpawner {
    public int nextTick = 12000;

    public int tick(ServerLevel level) {
        if (--nextTick > 0) return 0;
        nextTick = 12000;
        int spawned = 0;
        for (ServerPlayer player : level.m_6907_()) if (!player.m_5833_()) spawned += forceSpawn(level, player, level.m_7654_().m_129893_());
        return spawned;
    }
    public int forceSpawn(ServerLevel level, ServerPlayer player, boolean spawnMonsters) {
        if (!spawnMonsters) return 0;
        BlockPos center = player.m_20183_().m_7918_(level.f_46441_.m_188503_(21) - 10, 0, level.f_46441_.m_188503_(21) - 10);
        int rippers = 1 + level.f_46441_.m_188503_(3), spawned = 0;
        for (int i = 0; i <= rippers; i++) if (spawn(level, player, i < rippers ? new Ripper(ModEntityType.RIPPER.get(), level) : new Trampler(ModEntityType.TRAMPLER.get(), level), center)) spawned++;
        return spawned;
    }
    private static boolean spawn(ServerLevel level, ServerPlayer player, Mob mob, BlockPos center) {
        mob.m_146884_(Vec3.m_82512_(BlockFinder.SummonRadius(center, mob, level)));
        MobUtil.moveDownToGround(mob);
        if (MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(mob, level, MobSpawnType.EVENT))) return false;
        mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.EVENT, null, null);
        mob.m_6710_(player);
        return level.m_7967_(mob);
    }
}
