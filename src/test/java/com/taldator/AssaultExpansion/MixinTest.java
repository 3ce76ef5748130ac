/*
 * Checks that the expansion's hooks change Goety and game behaviour as intended. The first test
 * uses reflection to find a handler in each target class, then calls MixinBoot.check. The other
 * tests build levels and players with helpers statically imported from Game. They set up items,
 * NBT tags or config, run the Goety code that the handlers act on, and assert on spawned entities,
 * tags, health, effects, draw calls or the chosen boss music. Shared state lives in the Minecraft
 * singleton, ClientEvents.BOSS_MUSIC and MainConfig.SPEC, so tests that change it reset it in
 * finally blocks or before they return.
 */
package com.taldator.AssaultExpansion;

import static com.taldator.AssaultExpansion.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.api.items.magic.ITotem;
import com.Polarice3.Goety.client.events.ClientEvents;
import com.Polarice3.Goety.client.gui.overlay.SoulEnergyGui;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.undead.zombie.ZombieRoyalGuardServant;
import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.Polarice3.Goety.common.entities.hostile.servants.Damned;
import com.Polarice3.Goety.common.entities.projectiles.*;
import com.Polarice3.Goety.common.entities.util.CameraShake;
import com.Polarice3.Goety.common.events.*;
import com.Polarice3.Goety.common.items.curios.FrostRobeItem;
import com.Polarice3.Goety.common.magic.*;
import com.Polarice3.Goety.common.magic.spells.*;
import com.Polarice3.Goety.common.magic.spells.necromancy.BlackguardSpell;
import com.Polarice3.Goety.config.MainConfig;
import com.Polarice3.Goety.init.ModAttributes;
import com.Polarice3.Goety.utils.TotemFinder;
import com.electronwill.nightconfig.core.Config;
import com.taldator.AssaultExpansion.init.*;
import com.taldator.AssaultExpansion.item.ModItems;
import com.taldator.AssaultExpansion.network.RobeCastingPacket;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.loading.MixinBoot;
import net.minecraftforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class MixinTest {
    /**
     * Each call builds a new stack, so the staff a player holds and the staff passed to
     * SpellResult are separate objects.
     */
    static ItemStack staff() { return stack(ModItems.PRIVILEGED_STAFF); }

    /**
     * Keeps the order of l.entities, which the camera-shake test relies on when it compares x
     * positions in list order.
     */
    static <T> List<T> all(Level l, Class<T> c) { return l.entities.stream().filter(c::isInstance).map(c::cast).toList(); }

    /**
     * Builds a ServerPlayer in l, passes (x, 0, z) to m_6034_ and returns it; tests use it as a
     * spell target or to hold an item.
     */
    static ServerPlayer at(ServerLevel l, double x, double z) { ServerPlayer p = new ServerPlayer(l); p.m_6034_(x, 0, z); return p; }

    @Test
    void bootPatchedEveryTargetWithItsHandlers() {
        // Each row holds a target class followed by one or more handler names; SoulEnergyEvents
        // and SwordSpell each carry two.
        Object[][] t = {{IllagerSpawner.class, "cancelAssault"}, {TotemFinder.class, "virtualTotem"},
            {SoulEnergyEvents.class, "checkUndying", "drainUndyingCost"}, {FrostRobeItem.class, "addFrostPotency"},
            {BlackguardSpell.class, "variantRow"}, {SpikeSpell.class, "circleSpikes"}, {MagicBoltSpell.class, "extraBolts"},
            {SwordSpell.class, "extraSwords", "noDurabilityCost"}, {Fangs.class, "ignoreIFrames"}, {ViciousTooth.class, "stunTarget"},
            {Damned.class, "onExplode"}, {HellBlast.class, "onExplode"}, {NetherMeteor.class, "onExplode"},
            {SoulEnergyGui.class, "onDrawHUD"}, {ClientEvents.class, "onEntityTick"}};
        for (Object[] r : t) for (int i = 1; i < r.length; i++) {
            String h = "assault_expansion$" + r[i];
            // Uses endsWith rather than an exact match, so any declared method whose name ends in
            // the prefixed handler passes. The failure message names the class and the missing
            // handler.
            assertTrue(Arrays.stream(((Class<?>) r[0]).getDeclaredMethods()).anyMatch(m -> m.getName().endsWith(h)), r[0] + " lacks " + h);
        }
        // Runs only after every handler is found, so a failure here points to the boot check and
        // not to a missing method.
        assertDoesNotThrow(MixinBoot::check);
    }

    // 1
    @Test
    void rubyPassStopsIllagerAssault() {
        ServerLevel l = level();
        // A fixed seed of 7 makes the first tick deterministic, so it really spawns mobs before
        // the pass is added.
        l.f_46441_ = RandomSource.m_216335_(7);
        at(l, 0, 0);
        IllagerSpawner s = new IllagerSpawner();
        // Set to 1 before each tick so both calls start from the same countdown.
        s.nextTick = 1;
        int spawned = s.tick(l);
        // Without a pass, tick returns a positive count and exactly that many mobs are in the
        // level.
        assertTrue(spawned > 0 && all(l, Mob.class).size() == spawned, "own result without pass: " + spawned);
        // A second player far away at (50, 50) holds the pass at index 3 of its f_35974_ list,
        // which is enough to cancel the next spawn.
        at(l, 50, 50).m_150109_().f_35974_.set(3, stack(ModItems.RUBY_PASS));
        // Mobs from the first tick are removed so that the emptiness check below sees only the
        // second tick.
        l.entities.removeIf(e -> e instanceof Mob);
        s.nextTick = 1;
        assertEquals(0, s.tick(l));
        assertTrue(all(l, Mob.class).isEmpty());
    }

    // 2
    @Test
    void wornRobeBecomesVirtualTotem() {
        ServerPlayer p = player();
        ItemStack robe = wear(p, "body", ModItems.IRON_SORCERER_ROBE);
        robe.m_41784_().m_128405_("Max Souls", 1);
        robe.m_41784_().m_128405_("Souls", 7000);
        // With no real totem present, the worn robe is returned as a TOTEM_OF_SOULS stack.
        ItemStack t = TotemFinder.FindTotem(p);
        assertSame(com.Polarice3.Goety.common.items.ModItems.TOTEM_OF_SOULS.get(), t.m_41720_());
        CompoundTag tag = t.m_41783_();
        // The totem's tag is the robe's own tag object, so soul changes made through the totem
        // land on the robe.
        assertSame(robe.m_41783_(), tag);
        // Iron robe example: Max Souls is raised from 1 to 5000, Souls 7000 is clamped down to
        // 5000, and the undying cost is written as 10000.
        assertEquals(List.of(5000, 5000, 10000), List.of(tag.m_128451_("Max Souls"), tag.m_128451_("Souls"), tag.m_128451_("AEUndyingCost")));
    }

    @Test
    void virtualTotemRules() {
        ServerPlayer p = player();
        assertTrue(TotemFinder.FindTotem(p).m_41619_());
        ItemStack robe = wear(p, "body", ModItems.RUBY_SORCERER_ROBE);
        robe.m_41784_().m_128405_("Souls", 900);
        // The 900 souls set before the first lookup read back as 0, because that lookup resets the
        // new robe tag.
        assertEquals(0, ITotem.currentSouls(TotemFinder.FindTotem(p)), "new robe tag starts empty");
        assertEquals(35000, robe.m_41783_().m_128451_("Max Souls"));
        robe.m_41784_().m_128405_("Souls", 900);
        // Once the tag exists, a later Souls value survives further lookups.
        assertEquals(900, ITotem.currentSouls(TotemFinder.FindTotem(p)));
        ItemStack real = stack(com.Polarice3.Goety.common.items.ModItems.TOTEM_OF_SOULS);
        p.m_150109_().f_35974_.set(5, real);
        // A real totem in the inventory takes precedence over the robe.
        assertSame(real, TotemFinder.FindTotem(p));
        // The real totem's tag stays null, so nothing is written onto a real totem.
        assertNull(real.m_41783_());
    }

    // 3
    @Test
    void virtualTotemSavesForItsCost() {
        ServerPlayer p = player();
        ItemStack robe = wear(p, "body", ModItems.RUBY_SORCERER_ROBE);
        robe.m_41784_().m_128405_("Max Souls", 35000);
        robe.m_41784_().m_128405_("Souls", 15000);
        p.m_21153_(1);
        // The ruby robe saves the player: the death event is cancelled and health returns to its
        // maximum.
        assertTrue(post(new LivingDeathEvent(p, p.m_269291_().m_266530_())).isCanceled());
        assertEquals(p.m_21233_(), p.m_21223_());
        // 15000 - 5000 = 10000, so one save on the ruby robe costs 10000 souls.
        assertEquals(5000, robe.m_41783_().m_128451_("Souls"));
    }

    /**
     * True when no listener cancels the LivingDeathEvent.
     */
    static boolean dies(ServerPlayer p) { return !post(new LivingDeathEvent(p, p.m_269291_().m_266530_())).isCanceled(); }

    /**
     * Overwrites inventory slot 0, so each call replaces the previous test totem. A null cost
     * leaves the AEUndyingCost key absent.
     */
    static ItemStack totem(ServerPlayer p, int souls, Integer cost) {
        ItemStack t = stack(com.Polarice3.Goety.common.items.ModItems.TOTEM_OF_SOULS);
        ITotem.setSoulsAmount(t, souls);
        if (cost != null) t.m_41783_().m_128405_("AEUndyingCost", cost);
        p.m_150109_().f_35974_.set(0, t);
        return t;
    }

    @Test
    void undyingCostRules() {
        ServerPlayer p = player();
        ItemStack robe = wear(p, "body", ModItems.RUBY_SORCERER_ROBE);
        robe.m_41784_().m_128405_("Max Souls", 35000);
        robe.m_41784_().m_128405_("Souls", 9999);
        // 9999 souls is below the ruby robe's 10000 cost, so the player dies and the robe keeps
        // all its souls.
        assertTrue(dies(p));
        assertEquals(9999, ITotem.currentSouls(robe));
        // From here on, the real totem in slot 0 is found instead of the worn robe.
        ItemStack t = totem(p, 600, 500);
        assertFalse(dies(p));
        // With a cost of 500, a 600-soul totem saves the player and keeps 100.
        assertEquals(100, ITotem.currentSouls(t));
        totem(p, 10000, 0);
        assertTrue(dies(p), "cost 0 never saves");
        totem(p, 9999, null);
        assertTrue(dies(p), "no cost: needs a full totem");
        // With no cost key, only a full 10000 souls saves, and the save drains the totem to 0.
        t = totem(p, 10000, null);
        assertFalse(dies(p));
        assertEquals(0, ITotem.currentSouls(t));
        assertTrue(dies(player()), "no totem, no robe");
    }

    @Test
    void totemUndyingOffNeverSaves() {
        ServerPlayer p = player();
        ItemStack t = totem(p, 10000, 500);
        // Loads an in-memory config with totemUndying false, so even a full totem with a small
        // cost does not save.
        Config c = Config.inMemory();
        c.set("totemUndying", false);
        MainConfig.SPEC.load(c);
        try {
            assertTrue(dies(p));
            assertEquals(10000, ITotem.currentSouls(t));
        } finally { MainConfig.SPEC.load(null); }
    }

    // 4
    @Test
    void cryoRobeAddsFrostPotency() {
        ServerPlayer p = player(), q = player();
        wear(p, "charm", com.Polarice3.Goety.common.items.ModItems.FROST_ROBE_CRYO);
        wear(q, "charm", com.Polarice3.Goety.common.items.ModItems.FROST_ROBE);
        // The cryo variant gives 2.0 frost potency against 1.0 for the plain frost robe.
        assertEquals(2.0, p.m_21133_(ModAttributes.FROST_POTENCY.get()));
        assertEquals(1.0, q.m_21133_(ModAttributes.FROST_POTENCY.get()));
    }

    // 5
    @Test
    void staffBlackguardSummonsRowOfSeven() {
        ServerPlayer p = player();
        p.m_8061_(EquipmentSlot.MAINHAND, staff());
        p.m_146922_(90);
        // The staff is held in the main hand and also passed as the spell stack.
        ModSpells.BLACKGUARD.SpellResult((ServerLevel) p.m_9236_(), p, staff(), ModSpells.BLACKGUARD.defaultStats());
        List<ZombieRoyalGuardServant> s = all(p.m_9236_(), ZombieRoyalGuardServant.class);
        assertEquals(7, s.size());
        Set<Double> zs = new HashSet<>();
        for (ZombieRoyalGuardServant z : s) {
            assertSame(ModEntityType.BLACKGUARD_VARIANT_SERVANT.get(), z.m_6095_());
            assertSame(p, z.getTrueOwner());
            assertTrue(z.limitedLifespan && z.limitedLifeTicks > 0);
            // All seven guards share x = -2.0 and differ only in z, from -3 to 3, forming a single
            // row.
            assertEquals(-2.0, z.m_20185_());
            zs.add(z.m_20189_());
        }
        assertEquals(Set.of(-3.0, -2.0, -1.0, 0.0, 1.0, 2.0, 3.0), zs);
    }

    @Test
    void blackguardHandOrder() {
        ServerPlayer p = player(), q = player();
        p.m_8061_(EquipmentSlot.MAINHAND, stack(ModItems.MAGIC_RUBY));
        // The staff still counts when it is held in the off hand behind a magic ruby.
        p.m_8061_(EquipmentSlot.OFFHAND, staff());
        ModSpells.BLACKGUARD.SpellResult((ServerLevel) p.m_9236_(), p, staff(), ModSpells.BLACKGUARD.defaultStats());
        assertEquals(7, all(p.m_9236_(), ZombieRoyalGuardServant.class).size());
        // q holds nothing and casts with an empty stack, so it gets one ordinary
        // BLACKGUARD_SERVANT.
        ModSpells.BLACKGUARD.SpellResult((ServerLevel) q.m_9236_(), q, ItemStack.f_41583_, ModSpells.BLACKGUARD.defaultStats());
        List<ZombieRoyalGuardServant> s = all(q.m_9236_(), ZombieRoyalGuardServant.class);
        assertEquals(1, s.size());
        assertSame(ModEntityType.BLACKGUARD_SERVANT.get(), s.get(0).m_6095_());
    }

    // 6
    @Test
    void staffSpikesRingTheTarget() {
        ServerPlayer p = player();
        p.m_8061_(EquipmentSlot.MAINHAND, staff());
        // The target stands at (0, 12), within the spell's reach.
        ServerPlayer t = at((ServerLevel) p.m_9236_(), 0, 12);
        ModSpells.SPIKE.SpellResult((ServerLevel) p.m_9236_(), p, staff(), ModSpells.SPIKE.defaultStats());
        List<Fangs> f = all(p.m_9236_(), Fangs.class);
        assertEquals(32, f.size());
        // Every one of the 32 fangs lies 6 blocks from the target in the horizontal plane.
        for (Fangs x : f) assertEquals(6.0, Math.hypot(x.m_20185_() - t.m_20185_(), x.m_20189_() - t.m_20189_()), 1e-4);
    }

    @Test
    void spikesWithoutTargetOrStaffStayNormal() {
        // Each case is {1 if the staff is held in the off hand, target z}: staff with target at 0,
        // staff with target at 25, and no held staff with target at 12.
        for (double[] c : new double[][]{{1, 0}, {1, 25}, {0, 12}}) {
            ServerPlayer p = player();
            if (c[0] == 1) p.m_8061_(EquipmentSlot.OFFHAND, staff());
            at((ServerLevel) p.m_9236_(), 0, c[1]);
            SpellStat st = ModSpells.SPIKE.defaultStats();
            // staff() is passed in every case, yet the no-staff case still yields the normal line
            // of fangs, so holding the staff is what matters here.
            ModSpells.SPIKE.SpellResult((ServerLevel) p.m_9236_(), p, staff(), st);
            List<Fangs> f = all(p.m_9236_(), Fangs.class);
            // The normal spell makes as many fangs as its range, all with x near 0.
            assertEquals(st.getRange(), f.size(), Arrays.toString(c));
            assertTrue(f.stream().allMatch(x -> Math.abs(x.m_20185_()) < 1e-6), "a line ahead");
        }
    }

    // 7
    @Test
    void staffMagicBoltFiresSideBolts() {
        ServerPlayer p = player(), q = player();
        SpellStat st = new SpellStat(3, 5, 16, 2, 1.6F);
        // p holds nothing, but casting with the staff stack gives three bolts.
        ModSpells.MAGIC_BOLT.SpellResult((ServerLevel) p.m_9236_(), p, staff(), st);
        List<MagicBolt> b = all(p.m_9236_(), MagicBolt.class);
        double s = Math.sin(Math.toRadians(15));
        // The x velocities are -sin 15°, 0 and +sin 15° (about ±0.259), so the side bolts leave at
        // ±15 degrees.
        assertArrayEquals(new double[]{-s, 0, s}, b.stream().mapToDouble(x -> x.m_20184_().f_82479_).sorted().toArray(), 1e-3);
        // Every bolt, side bolts included, carries the stat's extra damage 3, extra duration 5 and
        // p as owner.
        assertTrue(b.stream().allMatch(x -> x.extraDamage == 3 && x.extraDuration == 5 && x.m_37282_() == p));
        // Casting with a dark wand gives the single normal bolt.
        ModSpells.MAGIC_BOLT.SpellResult((ServerLevel) q.m_9236_(), q, stack(com.Polarice3.Goety.common.items.ModItems.DARK_WAND), st);
        assertEquals(1, all(q.m_9236_(), MagicBolt.class).size());
    }

    // 8
    @Test
    void staffSwordSpellThrowsSideSwordsAndWears() {
        ServerPlayer p = player();
        ItemStack sword = stack(ModItems.PALE_STEEL_SPEAR);
        p.m_8061_(EquipmentSlot.MAINHAND, sword);
        ModSpells.SWORD.SpellResult((ServerLevel) p.m_9236_(), p, staff(), ModSpells.SWORD.defaultStats());
        List<SwordProjectile> s = all(p.m_9236_(), SwordProjectile.class);
        // Expected side speed is 1.6 × sin 15° ≈ 0.414, checked with a tolerance of 0.06.
        double v = 1.6 * Math.sin(Math.toRadians(15));
        assertArrayEquals(new double[]{-v, 0, v}, s.stream().mapToDouble(x -> x.m_20184_().f_82479_).sorted().toArray(), 0.06);
        assertTrue(s.stream().allMatch(x -> x.f_36705_ == AbstractArrow.Pickup.CREATIVE_ONLY && x.m_37282_() == p));
        // One cast with the staff costs the spear one point of durability.
        assertEquals(1, sword.getDamageValue());
    }

    @Test
    void swordSpellCrownAndStaffRules() {
        ServerPlayer p = player();
        ItemStack sword = stack(ModItems.PALE_STEEL_SPEAR);
        p.m_8061_(EquipmentSlot.OFFHAND, sword);
        wear(p, "head", ModItems.MAGIC_CROWN);
        ModSpells.SWORD.SpellResult((ServerLevel) p.m_9236_(), p, staff(), ModSpells.SWORD.defaultStats());
        // A staff cast with the spear held in the off hand still throws three swords.
        assertEquals(3, all(p.m_9236_(), SwordProjectile.class).size());
        // Wearing the magic crown leaves the spear undamaged.
        assertEquals(0, sword.getDamageValue(), "crown: no durability");
        ModSpells.SWORD.SpellResult((ServerLevel) p.m_9236_(), p, stack(com.Polarice3.Goety.common.items.ModItems.DARK_WAND), ModSpells.SWORD.defaultStats());
        // The dark wand cast adds only one more sword, bringing the count from 3 to 4.
        assertEquals(4, all(p.m_9236_(), SwordProjectile.class).size());
    }

    // 9, 10: a fang or tooth at the target, struck on its first tick
    static ServerPlayer strike(boolean tooth, Supplier<ItemStack> held) {
        // The owner holds the item in the off hand, and the target stands at (5, 5), where the
        // fang is spawned.
        ServerPlayer o = player(), t = at((ServerLevel) o.m_9236_(), 5, 5);
        o.m_8061_(EquipmentSlot.OFFHAND, held.get());
        // f_19802_ and lastHurt are set on the target before the strike, and the two results
        // differ only by the held item.
        t.f_19802_ = 20;
        t.lastHurt = 6;
        Fangs f = tooth ? new ViciousTooth(o.m_9236_(), 5, 0, 5, 0, o) : new Fangs(o.m_9236_(), 5, 0, 5, 0, o);
        o.m_9236_().m_7967_(f);
        // The fang is ticked once so it strikes on its first tick.
        f.m_8119_();
        return t;
    }

    @Test
    void staffFangsIgnoreInvulnerability() {
        // With the staff held, the target's health drops from 20 to 14; without it, health stays
        // at 20.
        assertEquals(14, strike(false, MixinTest::staff).m_21223_());
        assertEquals(20, strike(false, () -> ItemStack.f_41583_).m_21223_());
    }

    @Test
    void staffToothStuns() {
        var e = strike(true, MixinTest::staff).m_21124_(GoetyEffects.STUNNED.get());
        // The staff tooth applies STUNNED with values 40 and 0; without the staff, no stun is
        // applied.
        assertEquals(List.of(40, 0), List.of(e.m_19557_(), e.m_19564_()));
        assertFalse(strike(true, () -> ItemStack.f_41583_).m_21023_(GoetyEffects.STUNNED.get()));
    }

    // 11
    @Test
    void hitsShakeCameraOnServerOnly() {
        // The same scene runs in a server level and in a ClientLevel to compare camera shakes.
        for (Level l : new Level[]{level(), new ClientLevel(Level.f_46428_)}) {
            Damned d = new Damned(ModEntityType.DAMNED.get(), l);
            HellBlast h = new HellBlast(ModEntityType.HELL_BLAST.get(), l);
            NetherMeteor m = new NetherMeteor(ModEntityType.NETHER_METEOR.get(), l);
            Damned t = new Damned(ModEntityType.DAMNED.get(), l);
            // Target t sits at z 3.3, away from the attackers' z of 3, so the shake positions show
            // whose position is used.
            d.m_6034_(1, 2, 3); h.m_6034_(10, 2, 3); m.m_6034_(20, 2, 3); t.m_6034_(10, 0, 3.3);
            for (Entity e : List.of(d, h, m, t)) l.m_7967_(e);
            d.onHit(new EntityHitResult(t));
            h.m_6532_(new EntityHitResult(t));
            m.m_6532_(new EntityHitResult(t));
            List<CameraShake> s = all(l, CameraShake.class);
            assertTrue(d.m_213877_());
            // On the client level the Damned is still removed but no shake spawns, and continue
            // skips the server-only checks.
            if (l.f_46443_) { assertTrue(s.isEmpty()); continue; }
            assertTrue(h.m_213877_() && m.m_213877_() && t.m_21223_() < t.m_21233_());
            // One shake per hit, at the x of the Damned, the blast and the meteor, in hit order.
            assertEquals(List.of(1.0, 10.0, 20.0), s.stream().map(x -> x.m_20185_()).toList());
            // Each shake has radius 10, magnitude 0.1, duration 0 and fade 20, and sits at the
            // attacker's y 2 and z 3, not at the target's z 3.3.
            for (CameraShake x : s) assertEquals(List.of(10F, 0.1F, 0F, 20F, 2.0, 3.0), List.of(x.radius, x.magnitude, (float) x.duration, (float) x.fadeDuration, x.m_20186_(), x.m_20189_()));
        }
    }

    // 12
    @Test
    void castBarOnSoulHud() {
        ServerPlayer p = player();
        Minecraft mc = Minecraft.m_91087_();
        try {
            GuiGraphics g = new GuiGraphics();
            connect(p);
            // A casting packet with true makes the HUD draw a third element: the cast bar.
            ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new RobeCastingPacket(true, 0));
            SoulEnergyGui.drawHUD(new ForgeGui(), g, 0, 400, 300);
            assertEquals(3, g.drawn.size());
            var d = g.drawn.get(2);
            // For a 400×300 screen, the bar uses soul_energy.png at (49, 231) with size 117×9.
            assertEquals(List.of("goety:textures/gui/soul_energy.png", 49, 231, 117, 9), List.of(d.texture().toString(), d.x(), d.y(), d.width(), d.height()));
            mc.f_91074_ = null;
            g = new GuiGraphics();
            SoulEnergyGui.drawHUD(new ForgeGui(), g, 0, 400, 300);
            // With f_91074_ cleared, drawHUD draws nothing.
            assertTrue(g.drawn.isEmpty());
            connect(p);
            ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new RobeCastingPacket(false, 0));
            // g is still the empty graphics object from the call above, so the count of 2 covers
            // only this draw, with casting false.
            SoulEnergyGui.drawHUD(new ForgeGui(), g, 0, 400, 300);
            assertEquals(2, g.drawn.size());
        } finally {
            // Sends casting false when still connected, then clears both Minecraft fields so later
            // tests start without them.
            if (mc.f_91074_ != null) ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new RobeCastingPacket(false, 0));
            mc.f_91074_ = null;
            mc.f_91073_ = null;
        }
    }

    // 13
    static SoundEvent music(Level l, boolean sub) {
        // When sub is true, an anonymous subclass of Apostle is built, to test whether subclasses
        // also get the swapped theme.
        Apostle a = sub ? new Apostle(ModEntityType.APOSTLE.get(), l) {} : new Apostle(ModEntityType.APOSTLE.get(), l);
        l.m_7967_(a);
        // BOSS_MUSIC and the playing list are cleared before and after the tick, so each call only
        // sees music it started itself.
        ClientEvents.BOSS_MUSIC = null;
        Minecraft.m_91087_().m_91106_().playing.clear();
        post(new LivingEvent.LivingTickEvent(a));
        var m = ClientEvents.BOSS_MUSIC;
        ClientEvents.BOSS_MUSIC = null;
        Minecraft.m_91087_().m_91106_().playing.clear();
        // Any chosen music must keep Goety's post theme and be bound to this apostle.
        assertTrue(m == null || m.post == com.Polarice3.Goety.init.ModSounds.APOSTLE_THEME_POST.get() && m.mob == a);
        return m == null ? null : m.event;
    }

    @Test
    void apostlePlaysNetherThemeInNether() {
        // A plain Apostle in the level used by this test gets the expansion's nether theme.
        assertSame(ModSounds.APOSTLE_THEME_NETHER.get(), music(new ClientLevel(Level.f_46429_), false));
    }

    @Test
    void apostleMusicElsewhereIsGoetys() {
        SoundEvent own = com.Polarice3.Goety.init.ModSounds.APOSTLE_THEME.get();
        assertSame(own, music(new ClientLevel(Level.f_46428_), false));
        // The anonymous subclass in the same level keeps Goety's theme, so the swap applies only
        // to the exact Apostle class.
        assertSame(own, music(new ClientLevel(Level.f_46429_), true));
    }
}
