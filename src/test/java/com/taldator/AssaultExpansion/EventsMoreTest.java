/*
 * Tests mod event handlers and item rules against Goety mobs by building entities, posting Forge
 * events through Game.post and checking equipment, effects, drops, loot rolls, soul counts and
 * boss music. Static helpers place each entity at (x, 0, 0) in its owner's level, so distances in
 * the tests are measured along one axis. Loot checks reuse one batch of seeded rolls per table for
 * each looting level. The nested Music class shares the MC client object and resets its player,
 * level, boss music and playing sounds before and after each test, so no test sees music left by
 * another.
 */
package com.taldator.AssaultExpansion;

import static com.Polarice3.Goety.common.entities.ModEntityType.*;
import static com.Polarice3.Goety.common.items.ModItems.FROST_ROBE;
import static com.Polarice3.Goety.common.items.ModItems.FROST_ROBE_CRYO;
import static com.Polarice3.Goety.common.items.ModItems.ILL_BOMB;
import static com.Polarice3.Goety.common.items.ModItems.MUSIC_DISC_APOSTLE;
import static com.taldator.AssaultExpansion.Game.*;
import static com.taldator.AssaultExpansion.client.event.MinisterBossMusicEvents.BOSS_MUSIC;
import static com.taldator.AssaultExpansion.item.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.common.capabilities.soulenergy.ISoulEnergy;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ally.illager.raider.*;
import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.Polarice3.Goety.common.entities.hostile.illagers.Minister;
import com.Polarice3.Goety.common.entities.projectiles.IllBomb;
import com.Polarice3.Goety.utils.SEHelper;
import com.taldator.AssaultExpansion.client.audio.BossLoopMusic;
import com.taldator.AssaultExpansion.event.MagicCrownHandler;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.StandInHost;
import org.junit.jupiter.api.*;

class EventsMoreTest {
    /**
     * Shared client instance; the Music tests write its player, level and sound fields, so their
     * reset must run around every test.
     */
    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * Rolls per loot table. With 20000 rolls, the 4-sigma tolerance for a 0.5 chance is 4 *
     * sqrt(0.25 / 20000), about 0.014.
     */
    static final int N = 20000;

    static ServerLevel lvl(Entity e) { return (ServerLevel) e.m_9236_(); }
    /**
     * Moves the entity to (x, 0, 0) and adds it to its own level, which lets dropped() and other
     * level scans find it.
     */
    static <T extends Entity> T add(T e, double x) { e.m_6034_(x, 0, 0); e.m_9236_().m_7967_(e); return e; }
    static Minister minister(Level l) { return add(new Minister(MINISTER.get(), l), 2); }
    static RipperServant servant(LivingEntity owner, double x) {
        RipperServant r = new RipperServant(RIPPER_SERVANT.get(), owner.m_9236_());
        r.setTrueOwner(owner);
        return add(r, x);
    }
    /**
     * Lists the item of every ItemEntity in the level in stored order, so the tests can check both
     * which items were dropped and their order.
     */
    static List<Item> dropped(Level l) { return l.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList(); }
    /**
     * The result is whether a handler cancelled the interaction, which is how the tests tell a
     * handled swap from one that was ignored.
     */
    static boolean interact(Player p, Entity t) { return post(new PlayerInteractEvent.EntityInteract(p, MAIN_HAND, t)).isCanceled(); }
    static boolean use(Player p) { return post(new PlayerInteractEvent.RightClickItem(p, MAIN_HAND)).isCanceled(); }
    /**
     * Turns on soul energy, sets the count and returns the capability, so later reads see the same
     * object.
     */
    static ISoulEnergy se(Player p, int souls) { ISoulEnergy s = SEHelper.getCapability(p); s.setSEActive(true); s.setSoulEnergy(souls); return s; }

    // Job 9
    @Test void ownerEquipsRipperServantAndItDropsTheArmourOnDeath() {
        // The owner sneaks with iron ripper armour in hand while the servant already wears gold,
        // so the interaction should swap them.
        ServerPlayer p = player();
        RipperServant r = servant(p, 1);
        r.m_8061_(CHEST, stack(GOLD_RIPPER_ARMOR));
        ItemStack held = stack(IRON_RIPPER_ARMOR);
        p.m_8061_(MAINHAND, held);
        p.shiftKeyDown = true;
        assertTrue(interact(p, r));
        assertSame(IRON_RIPPER_ARMOR.get(), r.m_6844_(CHEST).m_41720_());
        assertTrue(held.m_41619_());
        // The gold piece that was replaced is dropped into the world, not returned to the player.
        assertEquals(List.of(GOLD_RIPPER_ARMOR.get()), dropped(lvl(p)));
        // The CHEST value set to 0 through m_21409_ does not stop the drop, because the iron piece
        // still appears after death and the slot ends empty.
        r.m_21409_(CHEST, 0);
        r.m_6074_();
        assertEquals(List.of(GOLD_RIPPER_ARMOR.get(), IRON_RIPPER_ARMOR.get()), dropped(lvl(p)));
        assertTrue(r.m_6844_(CHEST).m_41619_());
    }

    @Test void ripperArmourNeedsSneakingTrueOwnerAdultServantAndArmour() {
        ServerPlayer p = player(), q = new ServerPlayer(lvl(p));
        RipperServant r = servant(p, 1);
        ItemStack held = stack(DIAMOND_RIPPER_ARMOR);
        p.m_8061_(MAINHAND, held);
        q.m_8061_(MAINHAND, stack(IRON_RIPPER_ARMOR));
        // Each check changes one condition from the success case at the end. Here p is not yet
        // sneaking.
        assertFalse(interact(p, r));
        p.shiftKeyDown = q.shiftKeyDown = true;
        // q sneaks but is not the servant's true owner.
        assertFalse(interact(q, r));
        r.baby = true;
        assertFalse(interact(p, r));
        r.baby = false;
        // The held item is not ripper armour, so the chest slot stays empty.
        p.m_8061_(MAINHAND, new ItemStack(Items.f_42386_));
        assertFalse(interact(p, r));
        assertTrue(r.m_6844_(CHEST).m_41619_());
        p.m_8061_(MAINHAND, held);
        // With this flag set, the held stack keeps its count of 1. Nothing is dropped because the
        // chest slot was empty before the swap.
        p.m_150110_().f_35937_ = true;
        assertTrue(interact(p, r));
        assertEquals(1, held.m_41613_());
        assertSame(DIAMOND_RIPPER_ARMOR.get(), r.m_6844_(CHEST).m_41720_());
        assertEquals(List.of(), dropped(lvl(p)));
    }

    // Job 10
    @Test void cryoFrostRobeFreezesTheAttacker() {
        ServerPlayer p = player();
        wear(p, "charm", FROST_ROBE_CRYO);
        Minister m = minister(lvl(p));
        m.m_7327_(p);
        MobEffectInstance f = m.m_21124_(GoetyEffects.FREEZING.get());
        // The attacker gets FREEZING with duration 100 and amplifier 0.
        assertEquals(100, f.m_19557_());
        assertEquals(0, f.m_19564_());
    }

    @Test void noFreezingWithoutCryoRobeOrLivingAttacker() {
        ServerPlayer p = player(), q = new ServerPlayer(lvl(p));
        wear(q, "charm", FROST_ROBE);
        Minister m = minister(lvl(p));
        // p wears no robe and q wears only the plain frost robe, so neither hit freezes the
        // minister.
        m.m_7327_(p);
        m.m_7327_(q);
        assertNull(m.m_21124_(GoetyEffects.FREEZING.get()));
        wear(p, "charm", FROST_ROBE_CRYO);
        p.f_19802_ = 0;
        // Even with the cryo robe worn, a source built from the minister with null as its second
        // entity does not freeze it.
        assertTrue(p.m_6469_(p.m_269291_().m_269104_(m, null), 1));
        assertNull(m.m_21124_(GoetyEffects.FREEZING.get()));
    }

    // Job 11
    static final String[] TABLES = {"vizier", "envioker", "piker", "cryologer", "preacher", "sorcerer", "minister", "apostle"};

    static List<List<ItemStack>> rolls(String table, int looting, Player killer) {
        // The seed mixes the table name with the looting level, so each pair gets a repeatable and
        // separate sequence.
        RandomSource r = RandomSource.m_216335_(table.hashCode() * 31L + looting);
        List<List<ItemStack>> out = new ArrayList<>();
        for (int i = 0; i < N; i++) out.add(StandInHost.rollLoot(Goety.location("entities/" + table), null, killer, looting, r));
        return out;
    }

    @Test void goetyTablesDropTheModsItemsAtTheirChances() {
        Player p = player();
        // Each row is table, item supplier, chance at looting 0, and added chance per looting
        // level.
        Object[][] pools = {{"vizier", RUBY_SCROLL, .5, 0.}, {"vizier", RUBY_PASS, .1, .02}, {"vizier", SORCERER_ROBE, .2, .02},
            {"vizier", MAGIC_MASTERY_NECKLACE, .2, .02}, {"envioker", MAGIC_RUBY, .5, .01}, {"envioker", RUBY_SCROLL, .025, 0.},
            {"cryologer", FROZEN_TEAR, .1, .01}, {"preacher", PREACHING_TOME, .025, .005}, {"sorcerer", SORCERER_ROBE, .025, .005},
            {"sorcerer", MAGIC_MASTERY_NECKLACE, .025, .005}, {"minister", MUSIC_DISC_MINISTER, .25, 0.}};
        for (int looting : new int[]{0, 3}) {
            Map<String, List<List<ItemStack>>> byTable = new HashMap<>();
            for (Object[] c : pools) {
                Item item = ((Supplier<? extends Item>) c[1]).get();
                // computeIfAbsent rolls each table once per looting level, so rows for the same
                // table count over the same 20000 drops.
                List<List<ItemStack>> r = byTable.computeIfAbsent((String) c[0], t -> rolls(t, looting, p));
                // For example, vizier RUBY_PASS at looting 3 expects 0.1 + 3 * 0.02 = 0.16.
                double want = (double) c[2] + looting * (double) c[3];
                // A roll counts only if it holds a stack of exactly one of the item.
                double got = r.stream().filter(d -> d.stream().anyMatch(s -> s.m_150930_(item) && s.m_41613_() == 1)).count() / (double) N;
                assertEquals(want, got, 4 * Math.sqrt(want * (1 - want) / N), c[0] + " " + item + " looting " + looting);
            }
            // The number of distinct items seen in a table's rolls must equal the number of
            // distinct items listed for it, so a table drops nothing outside the list.
            byTable.forEach((t, r) -> assertEquals(Arrays.stream(pools).filter(c -> c[0].equals(t)).map(c -> ((Supplier<?>) c[1]).get()).distinct().count(),
                r.stream().flatMap(List::stream).map(ItemStack::m_41720_).distinct().count(), t));
        }
    }

    @Test void pikerNuggetsCountAndAllPoolsNeedAPlayerAndOtherTablesStayEmpty() {
        Player p = player();
        // Each row is looting level, minimum count, maximum count, and ten times the mean: looting
        // 0 gives 1 to 5 with mean 3.0, and looting 3 gives 4 to 11 with mean 7.5.
        for (int[] c : new int[][]{{0, 1, 5, 30}, {3, 4, 11, 75}}) {
            IntSummaryStatistics s = rolls("piker", c[0], p).stream().mapToInt(d -> {
                // Every piker roll is exactly one stack of pale steel nuggets.
                assertEquals(1, d.size());
                assertSame(PALE_STEEL_NUGGET.get(), d.get(0).m_41720_());
                return d.get(0).m_41613_();
            }).summaryStatistics();
            assertEquals(List.of(c[1], c[2]), List.of(s.getMin(), s.getMax()));
            assertEquals(c[3] / 10.0, s.getAverage(), 0.05);
        }
        // With no killer, every listed table is empty even at looting 3. The apostle table stays
        // empty even with a player killer.
        for (String t : TABLES) assertTrue(rolls(t, 3, null).stream().allMatch(List::isEmpty), t);
        assertTrue(rolls("apostle", 3, p).stream().allMatch(List::isEmpty));
        // A table from the minecraft namespace passes through the load event with no pools added.
        LootTable other = new LootTable();
        post(new LootTableLoadEvent(new ResourceLocation("minecraft", "entities/evoker"), other));
        assertTrue(other.pools.isEmpty());
    }

    // Job 12
    static List<ItemEntity> drops(LivingEntity e) {
        Level l = e.m_9236_();
        // The apostle disc is given a count of 2 so the tests can see that a swap keeps the count.
        // The second entity checks that other drops are left alone.
        List<ItemEntity> d = new ArrayList<>(List.of(new ItemEntity(l, 0, 0, 0, new ItemStack(MUSIC_DISC_APOSTLE.get(), 2)), new ItemEntity(l, 0, 0, 0, new ItemStack(Items.f_42386_))));
        // The event holds this same list, so any change a handler makes to it is visible in the
        // returned value.
        post(new LivingDropsEvent(e, e.m_269291_().m_266530_(), d, 0));
        return d;
    }

    @Test void apostleDyingInTheNetherDropsTheNetherDisc() {
        List<ItemEntity> d = drops(new Apostle(APOSTLE.get(), new ServerLevel(StandInHost.server, Level.f_46429_)));
        assertSame(MUSIC_DISC_APOSTLE_NETHER.get(), d.get(0).m_32055_().m_41720_());
        assertEquals(2, d.get(0).m_32055_().m_41613_());
        assertSame(Items.f_42386_, d.get(1).m_32055_().m_41720_());
    }

    @Test void apostleDiscStaysOutsideTheNetherOrForOtherMobs() {
        // An Apostle in level() and a Minister in the f_46429_ level both keep the ordinary
        // apostle disc.
        for (LivingEntity e : List.of(new Apostle(APOSTLE.get(), level()), new Minister(MINISTER.get(), new ServerLevel(StandInHost.server, Level.f_46429_))))
            assertSame(MUSIC_DISC_APOSTLE.get(), drops(e).get(0).m_32055_().m_41720_());
    }

    // Job 13
    static AllyVex vex(LivingEntity owner) {
        // The vex is not added to a level here, so each test can set equipment before add()
        // triggers the handlers.
        AllyVex v = new AllyVex(ALLY_VEX.get(), owner.m_9236_());
        v.setTrueOwner(owner);
        return v;
    }

    @Test void allyVexOfAStaffHolderIsArmedAndBuffed() {
        ServerPlayer p = player();
        p.m_8061_(MAINHAND, stack(PRIVILEGED_STAFF));
        AllyVex v = vex(p);
        ItemStack old = new ItemStack(Items.f_42386_);
        // The old weapon carries a Damage value of 7 so the test can check that its tag is copied.
        CompoundTag tag = old.m_41784_();
        tag.m_128405_("Damage", 7);
        v.m_8061_(MAINHAND, old);
        add(v, 1);
        // With the staff held, the vex ends up with set items in HEAD, CHEST and MAINHAND. Its
        // weapon is a new stack whose tag equals the old one.
        assertEquals(List.of(Items.f_42468_, Items.f_42469_, Items.f_42386_), List.of(v.m_6844_(HEAD).m_41720_(), v.m_6844_(CHEST).m_41720_(), v.m_21205_().m_41720_()));
        assertNotSame(old, v.m_21205_());
        assertEquals(tag, v.m_21205_().m_41783_());
        MobEffectInstance b = v.m_21124_(GoetyEffects.BUFF.get());
        // BUFF is given with duration -1 and amplifier 1.
        assertEquals(List.of(-1, 1), List.of(b.m_19557_(), b.m_19564_()));
    }

    @Test void allyVexNeedsAPlayerOwnerWithTheStaffInEitherHand() {
        ServerPlayer p = player(), q = new ServerPlayer(lvl(p));
        p.m_8061_(OFFHAND, stack(PRIVILEGED_STAFF));
        AllyVex v = add(vex(p), 1);
        // The staff in the off hand is enough. With no earlier weapon, the new main-hand stack has
        // no tag.
        assertSame(Items.f_42468_, v.m_6844_(HEAD).m_41720_());
        assertNull(v.m_21205_().m_41783_());
        Minister m = minister(lvl(p));
        m.m_8061_(MAINHAND, stack(PRIVILEGED_STAFF));
        for (LivingEntity owner : List.of(q, m)) {
            AllyVex w = add(vex(owner), 1);
            // q holds no staff and the minister is not a player, so neither vex gets equipment or
            // effects.
            assertTrue(w.m_6844_(HEAD).m_41619_() && w.m_21205_().m_41619_() && w.effects.isEmpty());
        }
    }

    // Job 14
    @Nested class Music {
        /**
         * Read when the instance is created, before the first reset, and restored by every reset.
         */
        boolean bg = MC.m_91397_().playing;

        /**
         * Runs both before and after each test, so state that a failed test leaves behind cannot
         * affect the next one.
         */
        @BeforeEach @AfterEach void reset() {
            MC.f_91074_ = null;
            MC.f_91073_ = null;
            BOSS_MUSIC = null;
            MC.m_91106_().playing.clear();
            MC.m_91397_().playing = bg;
        }

        // A Minister on the server and its copy, with the same id, in the connected client's level.
        Minister both(ServerPlayer p) {
            // Sharing the id lets client-side lookups by the server entity's id find the copy in
            // MC.f_91073_, which connect must have set first.
            Minister m = minister(lvl(p)), c = new Minister(MINISTER.get(), MC.f_91073_);
            c.id = m.id;
            MC.f_91073_.m_7967_(c);
            return m;
        }

        /**
         * Advances the client the given number of ticks so fades and stops can finish.
         */
        void tickClient(int n) { for (int i = 0; i < n; i++) MC.tick(); }

        @Test void ministerGrudgeStartsMusicAndStopsIt40QuietTicksLater() {
            ServerPlayer p = player();
            connect(p);
            Minister m = both(p);
            // One server tick with a player target is enough to start the music.
            m.m_6710_(p);
            m.m_8119_();
            BossLoopMusic music = (BossLoopMusic) BOSS_MUSIC;
            assertTrue(MC.m_91106_().m_120403_(music));
            m.m_8119_();
            m.m_6710_(null);
            // After the target is cleared, 39 quiet ticks keep the music. The 40th stops it, and
            // 40 client ticks then let the stop finish.
            for (int i = 0; i < 39; i++) m.m_8119_();
            tickClient(20); // a stop would have faded it out by now
            assertSame(music, BOSS_MUSIC);
            m.m_8119_();
            tickClient(40);
            assertNull(BOSS_MUSIC);
            assertFalse(MC.m_91106_().m_120403_(music));
        }

        @Test void musicNeedsAnAwakeMinisterWithAPlayerGrudgeAndStopsAtDeath() {
            ServerPlayer p = player();
            connect(p);
            Minister asleep = both(p), wild = both(p), owned = both(p);
            // asleep has no AI and wild targets a servant owned by another minister, so neither
            // starts music. owned targets p's servant, and that does count as a player grudge.
            asleep.noAi = true;
            asleep.m_6710_(p);
            wild.m_6710_(servant(minister(lvl(p)), 3));
            for (Minister m : List.of(asleep, wild)) m.m_8119_();
            assertNull(BOSS_MUSIC);
            owned.m_6710_(servant(p, 3));
            owned.m_8119_();
            assertNotNull(BOSS_MUSIC);
            // At zero health one server tick stops the music, and 20 client ticks are enough for
            // it to clear.
            owned.m_21153_(0);
            owned.m_8119_();
            tickClient(20);
            assertNull(BOSS_MUSIC);
        }
    }

    // Job 15
    @Test void ministerRobeCountsDownAndRalliesOwnSummons() {
        ServerPlayer p = player();
        ServerLevel l = lvl(p);
        // Speech state lives in the robe's tag. SpeechCooldown and SpeechActive are set so one
        // tick can be seen lowering each of them.
        CompoundTag robe = wear(p, "body", MINISTER_ROBE).m_41784_();
        wear(p, "head", MINISTER_HAT_2);
        robe.m_128405_("SpeechCooldown", 100);
        robe.m_128405_("SpeechActive", 5);
        RipperServant s = servant(p, 3);
        // The servant is given a target, an aggressive flag and a navigation goal, all of which a
        // rally should clear.
        s.m_6710_(minister(l));
        s.aggressive = true;
        s.navigation.goal = new Vec3(9, 0, 0);
        p.m_8119_();
        // One player tick lowers each counter by one: 100 to 99 and 5 to 4.
        assertEquals(List.of(99, 4), List.of(robe.m_128451_("SpeechCooldown"), robe.m_128451_("SpeechActive")));
        assertTrue(s.m_5448_() == null && !s.aggressive && s.navigation.goal == null);
        // The servant turns to yaw 90 and its look target's y matches p.m_20188_().
        assertEquals(90, s.m_146908_(), 1e-3);
        assertEquals(p.m_20188_(), s.lookControl.wanted.f_82480_, 1e-9);
        MobEffectInstance r = s.m_21124_(MobEffects.f_19606_);
        // MobEffects.f_19606_ is given with duration 20 and amplifier 1. The rally also spawns 16
        // particles of f_123809_.
        assertEquals(List.of(20, 1), List.of(r.m_19557_(), r.m_19564_()));
        assertEquals(16, l.particles.stream().filter(x -> x.type() == ParticleTypes.f_123809_).count());
    }

    @Test void ministerRobeResistanceAndSpeechRules() {
        ServerPlayer p = player();
        ServerLevel l = lvl(p);
        CompoundTag robe = wear(p, "body", MINISTER_ROBE_3).m_41784_();
        // near is p's servant within 3 and attacking foe, loyal targets p itself, far is at x 10,
        // and stray is owned by a minister. Only near gets the effect, at amplifier 0, and it
        // keeps its target.
        RipperServant near = servant(p, 3), loyal = servant(p, 3), far = servant(p, 10), stray = servant(minister(l), 3);
        Minister foe = minister(l);
        near.m_6710_(foe);
        loyal.m_6710_(p);
        p.m_8119_();
        assertEquals(0, near.m_21124_(MobEffects.f_19606_).m_19564_());
        assertSame(foe, near.m_5448_());
        for (RipperServant s : List.of(loyal, far, stray)) assertNull(s.m_21124_(MobEffects.f_19606_));
        // Counters that start at zero stay at zero and do not go negative.
        assertEquals(List.of(0, 0), List.of(robe.m_128451_("SpeechCooldown"), robe.m_128451_("SpeechActive")));
        // With SpeechActive at 1 and no hat worn, near still keeps its target after the tick.
        robe.m_128405_("SpeechActive", 1);
        p.m_8119_();
        assertSame(foe, near.m_5448_());
    }

    @Test void ministerRobeCutsSoulLossBy15Percent() {
        ServerPlayer p = player(), q = new ServerPlayer(lvl(p));
        wear(p, "body", MINISTER_ROBE_2);
        // Each row is souls lost and souls left: 10 * 0.85 = 8.5 gives 9 lost and 91 left, and 3 *
        // 0.85 = 2.55 gives 3 lost and 97 left.
        for (int[] c : new int[][]{{10, 91}, {3, 97}}) {
            se(p, 100);
            SEHelper.decreaseSouls(p, c[0]);
            assertEquals(c[1], SEHelper.getSESouls(p));
        }
        // q wears no robe and loses the full 10.
        se(q, 100);
        SEHelper.decreaseSouls(q, 10);
        assertEquals(90, SEHelper.getSESouls(q));
    }

    @Test void illBombWithMinisterHatCosts200SoulsOrIsFreeInCreative() {
        ServerPlayer p = player(), q = new ServerPlayer(lvl(p));
        ServerLevel l = lvl(p);
        wear(p, "head", MINISTER_HAT_3);
        for (Player x : List.of(p, q)) x.m_8061_(MAINHAND, stack(ILL_BOMB));
        ISoulEnergy s = se(p, 199);
        se(q, 500);
        // p has 199 souls, below the 200 cost, and q has no hat. Neither use is cancelled, no
        // souls are taken, and p neither swings nor gets a cooldown.
        assertFalse(use(p) || use(q));
        assertEquals(List.of(199, 500), List.of(s.getSoulEnergy(), SEHelper.getSESouls(q)));
        assertFalse(p.swinging || p.m_36335_().m_41519_(ILL_BOMB.get()));
        // With 250 souls the use is cancelled and costs 200, leaving 50. It also swings, sets the
        // ill bomb cooldown and adds 1 to the stat.
        s.setSoulEnergy(250);
        assertTrue(use(p));
        assertEquals(50, s.getSoulEnergy());
        assertTrue(p.swinging && p.m_36335_().m_41519_(ILL_BOMB.get()));
        assertEquals(1, p.stats.get(Stats.f_12982_.m_12902_(ILL_BOMB.get())));
        // In creative mode the use still works with 0 souls and takes nothing.
        p.creative = true;
        s.setSoulEnergy(0);
        assertTrue(use(p));
        assertEquals(0, s.getSoulEnergy());
        List<IllBomb> bombs = l.entities.stream().filter(e -> e instanceof IllBomb).map(e -> (IllBomb) e).toList();
        // The paid use and the creative use each spawned one bomb, and both bombs are owned by p.
        assertEquals(2, bombs.size());
        assertTrue(bombs.stream().allMatch(b -> b.m_37282_() == p));
    }

    // Job 16
    @Test void magicCrownHalvesMagicDamage() {
        ServerPlayer p = player();
        wear(p, "head", MAGIC_CROWN);
        Minister m = minister(lvl(p));
        // 8 magic damage from the minister leaves 16 health, so only 4 of the 8 was taken.
        p.m_6469_(p.m_269291_().m_269104_(m, m), 8);
        assertEquals(16, p.m_21223_());
    }

    @Test void magicCrownLeavesOtherDamageAndHalvesCastTimeOnlyWhenWorn() {
        ServerPlayer p = player(), q = new ServerPlayer(lvl(p));
        wear(p, "head", MAGIC_CROWN);
        Minister m = minister(lvl(p));
        // Damage of another type takes the full 8 from the crown wearer, and the same magic hit
        // takes the full 8 from q, who has no crown. Both end at 12.
        p.m_6469_(p.m_269291_().m_269333_(m), 8);
        q.m_6469_(q.m_269291_().m_269104_(m, m), 8);
        assertEquals(List.of(12f, 12f), List.of(p.m_21223_(), q.m_21223_()));
        // The cast-time multiplier is 0.5 for a crown wearer and 1 otherwise.
        assertEquals(List.of(0.5f, 1f), List.of(MagicCrownHandler.getCastTimeMultiplier(p), MagicCrownHandler.getCastTimeMultiplier(q)));
    }
}
