/*
 * Tests mod handlers for targeting range, magic resistance windows, boss-death sound, effect
 * refusal, spawn armour, looting, pale steel damage cuts, reach and sorcerer robe soul handling.
 * Most tests build a player or mob, trigger the game path or post a Forge event directly, and read
 * back health, effects, equipment, attribute values or tags. The class registers itself on the
 * Forge event bus when it is loaded, so onDrops records every drops event. kill() and looting()
 * then read the recorded event. Random sources are seeded throughout, so armour tiers and loot can
 * be predicted and compared exactly.
 */
package com.taldator.AssaultExpansion;

import static com.Polarice3.Goety.common.items.ModItems.GRAND_ROBE;
import static com.Polarice3.Goety.common.items.ModItems.TOTEM_OF_SOULS;
import static com.taldator.AssaultExpansion.Game.*;
import static com.taldator.AssaultExpansion.item.ModItems.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.capabilities.soulenergy.ISoulEnergy;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.illager.raider.RipperServant;
import com.Polarice3.Goety.common.entities.hostile.illagers.*;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.SEHelper;
import com.Polarice3.Goety.utils.TotemFinder;
import com.taldator.AssaultExpansion.item.RipperArmorItem;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class EventsTest {
    /**
     * Persistent-data key holding the game tick at which the magic resistance window ends.
     */
    static final String RESIST = "assault_expansion:magic_resist_until";
    static final EquipmentSlot[] ARMOR = {HEAD, CHEST, LEGS, FEET};

    /**
     * Builds a damage source from a type id and an optional causing entity.
     */
    static DamageSource src(String type, Entity by) { return new DamageSource(new DamageType(new ResourceLocation(type)), by); }
    static Ripper ripper(Level l) { return new Ripper(ModEntityType.RIPPER.get(), l); }
    /**
     * Puts a ruby pass in inventory slot 4 so the pass-holder rules apply.
     */
    static void pass(Player p) { p.m_150109_().f_35974_.set(4, stack(RUBY_PASS)); }
    /**
     * Returns the amount after all LivingHurtEvent handlers have run.
     */
    static float hurt(LivingEntity e, DamageSource s, float a) { return post(new LivingHurtEvent(e, s, a)).getAmount(); }

    // A player wearing the pale steel pieces named by H, C, L, F.
    static ServerPlayer pale(String parts) {
        ServerPlayer p = player();
        // Each letter's position in "HCLF" picks both the ARMOR slot and the matching pale steel
        // piece.
        for (char c : parts.toCharArray()) { int i = "HCLF".indexOf(c); p.m_8061_(ARMOR[i], stack(List.of(PALE_STEEL_HELMET, PALE_STEEL_CHESTPLATE, PALE_STEEL_LEGGINGS, PALE_STEEL_BOOTS).get(i))); }
        return p;
    }

    // --- 1. IllagerTargetRangeEvents ---
    static boolean targets(Mob m, Player p, double d) { m.target = null; m.m_6034_(d, 0, 0); m.m_6710_(p); return m.m_5448_() == p; }

    @Test
    void raiderWontSwitchToFarPassHolder() {
        ServerPlayer p = player();
        pass(p);
        Ripper r = ripper(p.m_9236_());
        assertFalse(targets(r, p, 20));
        assertTrue(targets(r, p, 10));
    }

    @Test
    void targetCutoffIsHalfFollowRangeForRaidersAndPassHoldersOnly() {
        ServerPlayer p = player();
        pass(p);
        Ripper r = ripper(p.m_9236_());
        // The default cutoff is 16 and is inclusive: 16 is accepted and 16.01 refused. With the
        // attribute's base set to 10, the cutoff becomes half of that, so 5 passes and 6 fails.
        assertTrue(targets(r, p, 16));
        assertFalse(targets(r, p, 16.01));
        r.m_21051_(Attributes.f_22277_).base = 10;
        assertTrue(targets(r, p, 5));
        assertFalse(targets(r, p, 6));
        // A servant is not limited, and neither is a raider whose target holds no pass.
        assertTrue(targets(new RipperServant(ModEntityType.RIPPER_SERVANT.get(), p.m_9236_()), p, 30));
        ServerPlayer q = player();
        assertTrue(targets(ripper(q.m_9236_()), q, 30));
    }

    // --- 2. EmeraldBowHandler ---
    @Test
    void emeraldBowWindowCancelsMagicHit() {
        ServerPlayer p = player();
        p.m_9236_().gameTime = 100;
        // The window ends at tick 140 and the game time is 100, so a magic hit is cancelled and
        // health stays at 20.
        p.getPersistentData().m_128356_(RESIST, 140);
        assertFalse(p.m_6469_(src("indirect_magic", null), 5));
        assertEquals(20, p.m_21223_());
    }

    @Test
    void emeraldBowWindowOnlyMagicAndEndsAtTheStoredTick() {
        ServerPlayer p = player();
        Level l = p.m_9236_();
        l.gameTime = 100;
        p.getPersistentData().m_128356_(RESIST, 101);
        // Magic and thorns are cancelled inside the window, while fire and mob attacks are not.
        assertArrayEquals(new boolean[]{true, true, false, false}, new boolean[]{attacked(p, "magic"), attacked(p, "thorns"), attacked(p, "in_fire"), attacked(p, "mob_attack")});
        // The window ends before the stored tick, so at 101 and after, magic goes through again.
        l.gameTime = 101;
        assertFalse(attacked(p, "magic"));
        l.gameTime = 102;
        assertFalse(attacked(p, "magic"));
    }

    static boolean attacked(Player p, String type) { return post(new LivingAttackEvent(p, src(type, null), 4)).isCanceled(); }

    // --- 3. MinisterDeathEvents ---
    // Volumes of BOSS_POST played when a minister targeting `target` is killed by `killer`.
    static List<Float> ministerDeath(Level l, Entity killer, LivingEntity target) {
        // The sound log is cleared first so only this death's BOSS_POST entries are counted.
        l.sounds.clear();
        Minister m = new Minister(ModEntityType.MINISTER.get(), l);
        m.target = target;
        // The 1000 damage must kill the minister, which the next line asserts, so the death
        // handler runs.
        m.m_6469_(src("player_attack", killer), 1000);
        assertTrue(m.dead);
        return l.sounds.stream().filter(s -> s.sound() == ModSounds.BOSS_POST.get()).map(Level.Sound::volume).toList();
    }

    @Test
    void ministerKilledByPlayerPlaysBossPost() {
        ServerPlayer p = player();
        // One BOSS_POST at volume 4.
        assertEquals(List.of(4F), ministerDeath(p.m_9236_(), p, p));
    }

    @Test
    void bossPostNeedsPlayerSideKillerAndPlayerSideTarget() {
        ServerPlayer p = player();
        Level l = p.m_9236_();
        RipperServant owned = new RipperServant(ModEntityType.RIPPER_SERVANT.get(), l), stray = new RipperServant(ModEntityType.RIPPER_SERVANT.get(), l);
        owned.setTrueOwner(p);
        // A player or p's own servant works as killer or as target. A hostile ripper, a servant
        // with no owner or a null value on either side gives no sound.
        assertEquals(1, ministerDeath(l, owned, p).size());
        assertEquals(1, ministerDeath(l, p, owned).size());
        assertEquals(0, ministerDeath(l, ripper(l), p).size());
        assertEquals(0, ministerDeath(l, stray, p).size());
        assertEquals(0, ministerDeath(l, null, p).size());
        assertEquals(0, ministerDeath(l, p, null).size());
        assertEquals(0, ministerDeath(l, p, stray).size());
    }

    // --- 4. ConquestBeltEvents, RubyPassEvents ---
    @Test
    void conquestBeltRefusesAndClearsIllague() {
        ServerPlayer p = player();
        MobEffect ill = GoetyEffects.ILLAGUE.get();
        // ILLAGUE is given before the belt is worn, so it is still present after the belt refuses
        // the new one. The next tick clears it.
        assertTrue(p.m_7292_(new MobEffectInstance(ill, 200)));
        wear(p, "belt", CONQUEST_BELT);
        assertFalse(p.m_7292_(new MobEffectInstance(ill, 400)));
        assertTrue(p.m_21023_(ill));
        p.m_8119_();
        assertFalse(p.m_21023_(ill));
    }

    @Test
    void rubyPassRefusesAndClearsBadOmen() {
        ServerPlayer p = player();
        MobEffect omen = MobEffects.f_19594_;
        assertTrue(p.m_7292_(new MobEffectInstance(omen, 200)));
        pass(p);
        // Once the pass is held, a new effect of this type is refused, and the tick clears the one
        // already there.
        assertFalse(p.m_7292_(new MobEffectInstance(omen, 400)));
        p.m_8119_();
        assertFalse(p.m_21023_(omen));
    }

    @Test
    void beltAndPassLeaveOtherEffectsAlone() {
        MobEffect ill = GoetyEffects.ILLAGUE.get(), omen = MobEffects.f_19594_, speed = MobEffects.f_19596_;
        ServerPlayer belt = player(), ruby = player();
        wear(belt, "belt", CONQUEST_BELT);
        pass(ruby);
        for (Player p : List.of(belt, ruby)) p.m_7292_(new MobEffectInstance(speed, 200));
        // The belt leaves the effect the pass blocks alone, and the pass leaves ILLAGUE alone. The
        // speed effect survives on both.
        assertTrue(belt.m_7292_(new MobEffectInstance(omen, 200)));
        assertTrue(ruby.m_7292_(new MobEffectInstance(ill, 200)));
        belt.m_8119_();
        ruby.m_8119_();
        assertEquals(Set.of(omen, speed), belt.effects.keySet());
        assertEquals(Set.of(ill, speed), ruby.effects.keySet());
    }

    // --- 5. IllagerArmorEvents ---
    static <M extends Mob> M spawn(M m, long seed, MobSpawnType t) {
        // Seeding the mob's own random lets tier() predict the roll exactly.
        m.f_19796_ = RandomSource.m_216335_(seed);
        post(new MobSpawnEvent.FinalizeSpawn(m, (ServerLevel) m.m_9236_(), t));
        return m;
    }

    static Item chest(LivingEntity e) { ItemStack s = e.m_6844_(CHEST); return s.m_41619_() ? null : s.m_41720_(); }

    // The tier the rule rolls from this seed: chance gate, then 0-1 plus up to three successes; -1 for none.
    static int tier(long seed, float chance) {
        RandomSource r = RandomSource.m_216335_(seed);
        // The first float is the chance gate. After that, nextInt(2) gives 0 or 1 and each of
        // three more floats below the chance adds 1, so tiers run from 0 to 4.
        if (r.m_188501_() >= chance) return -1;
        int t = r.m_188503_(2);
        for (int k = 0; k < 3; k++) if (r.m_188501_() < chance) t++;
        return t;
    }

    /**
     * Tiers 0 to 2 map to the low item, 3 to the middle item and 4 to the top item.
     */
    static Item pick(int t, Item low, Item mid, Item top) { return t < 0 ? null : t < 3 ? low : t == 3 ? mid : top; }

    @Test
    void eventRipperGetsRolledArmourAndItsBonusOnce() {
        ServerLevel l = level();
        l.difficulty = Difficulty.HARD;
        Ripper r = spawn(ripper(l), 0, MobSpawnType.EVENT);
        assertSame(DIAMOND_RIPPER_ARMOR.get(), chest(r));
        // The rolled piece never drops, and the armour attribute takes the piece's value of 15.
        assertEquals(0F, r.dropChances.get(CHEST));
        assertEquals(15, r.m_21133_(Attributes.f_22284_));
        // Spawning again with seed 1 as a patrol replaces the piece with gold. The attribute
        // becomes 11, not 15 + 11, so the bonus is applied once.
        spawn(r, 1, MobSpawnType.PATROL);
        assertSame(GOLD_RIPPER_ARMOR.get(), chest(r));
        assertEquals(11, r.m_21133_(Attributes.f_22284_));
    }

    @Test
    void armourTierRollsByDifficultyAndSpawnType() {
        ServerLevel l = level();
        Set<Item> seen = new HashSet<>();
        for (int s = 0; s < 200; s++) {
            long seed = s * 104729L;
            // Even seeds use HARD with chance 0.75 and odd seeds NORMAL with 0.45. Spawn type
            // alternates in pairs, and tier() ignores it, so EVENT and PATROL roll alike.
            l.difficulty = s % 2 == 0 ? Difficulty.HARD : Difficulty.NORMAL;
            MobSpawnType type = s % 4 < 2 ? MobSpawnType.EVENT : MobSpawnType.PATROL;
            int t = tier(seed, s % 2 == 0 ? .75F : .45F);
            Item want = pick(t, IRON_RIPPER_ARMOR.get(), GOLD_RIPPER_ARMOR.get(), DIAMOND_RIPPER_ARMOR.get());
            Ripper r = spawn(ripper(l), seed, type);
            assertSame(want, chest(r));
            assertEquals(want == null ? 0 : ((RipperArmorItem) want).getProtection(), r.m_21133_(Attributes.f_22284_));
            // The trampler only gets armour once it is added to the level, and its tier comes from
            // the same seed as the ripper's.
            Trampler tr = spawn(new Trampler(ModEntityType.TRAMPLER.get(), l), seed, type);
            l.m_7967_(tr);
            assertSame(pick(t, Items.f_42651_, Items.f_42652_, Items.f_42653_), chest(tr));
            seen.add(want);
        }
        // All four outcomes appear over the 200 seeds: none, low, middle and top.
        assertEquals(4, seen.size());
        Ripper kept = ripper(l);
        kept.m_8061_(CHEST, stack(MAGIC_RUBY));
        l.difficulty = Difficulty.HARD;
        // A MOB_SUMMONED ripper that already wears MAGIC_RUBY keeps it and gets an armour value of
        // 0.
        spawn(kept, 0, MobSpawnType.MOB_SUMMONED);
        assertSame(MAGIC_RUBY.get(), chest(kept));
        assertEquals(0, kept.m_21133_(Attributes.f_22284_));
    }

    @Test
    void eventTramplerIsArmouredOnceOnJoinAndNotInARaid() {
        ServerLevel l = level();
        l.difficulty = Difficulty.HARD;
        Trampler t = spawn(new Trampler(ModEntityType.TRAMPLER.get(), l), 1, MobSpawnType.PATROL);
        // FinalizeSpawn alone does not arm a trampler. Joining the level does.
        assertNull(chest(t));
        l.m_7967_(t);
        assertSame(Items.f_42652_, chest(t));
        assertEquals(0F, t.dropChances.get(CHEST));
        t.m_8061_(CHEST, ItemStack.f_41583_);
        // With its chest emptied and the same seed, rejoining leaves the trampler bare, so the
        // armour is given only once.
        t.f_19796_ = RandomSource.m_216335_(1);
        l.m_7967_(t);
        assertNull(chest(t));
        Trampler raid = new Trampler(ModEntityType.TRAMPLER.get(), l), summoned = spawn(new Trampler(ModEntityType.TRAMPLER.get(), l), 1, MobSpawnType.MOB_SUMMONED);
        raid.raid = new Raid();
        spawn(raid, 1, MobSpawnType.EVENT);
        l.m_7967_(raid);
        l.m_7967_(summoned);
        // A trampler in a raid and a MOB_SUMMONED one both stay bare.
        assertNull(chest(raid));
        assertNull(chest(summoned));
    }

    // --- 6. PrivilegedStaffHandler, PaleSteelArmorBonusEvents.onLootingLevel ---
    // The drops event of each death, as the game hands it on with the looting level it worked out.
    static final Map<LivingEntity, LivingDropsEvent> DROPS = new HashMap<>();
    static { MinecraftForge.EVENT_BUS.register(EventsTest.class); }
    @SubscribeEvent
    public static void onDrops(LivingDropsEvent e) { DROPS.put(e.getEntity(), e); }

    /**
     * Float.MAX_VALUE damage kills in one hit, so the drops event has been recorded by the time
     * the map is read.
     */
    static LivingDropsEvent kill(LivingEntity victim, Entity killer) { victim.m_6469_(src("player_attack", killer), Float.MAX_VALUE); return DROPS.get(victim); }
    static int looting(Entity killer) { return kill(ripper(killer.m_9236_()), killer).getLootingLevel(); }

    @Test
    void vizierKilledWithThePrivilegedStaffDropsFromItsTableWithLootingTwo() {
        ServerPlayer p = player();
        p.m_8061_(MAINHAND, stack(PRIVILEGED_STAFF));
        AbstractIllager vizier = new AbstractIllager(ModEntityType.VIZIER.get(), p.m_9236_());
        // The level random and the expected roll below both use seed 3, so the real drops must
        // match the table roll at looting 2 exactly.
        p.m_9236_().f_46441_ = RandomSource.m_216335_(3);
        LivingDropsEvent drops = kill(vizier, p);
        assertEquals(2, drops.getLootingLevel());
        List<Item> want = StandInHost.rollLoot(new ResourceLocation("goety", "entities/vizier"), vizier, p, 2, RandomSource.m_216335_(3)).stream().map(ItemStack::m_41720_).toList();
        // A non-empty expected list keeps the match from passing on two empty lists.
        assertFalse(want.isEmpty());
        assertEquals(want, drops.getDrops().stream().map(d -> d.m_32055_().m_41720_()).toList());
    }

    @Test
    void lootingBonusesStackAndNeedAPlayerKiller() {
        ServerPlayer p = pale("HCLF");
        // A full pale set adds 2 and the staff adds 2 more, even from the off hand. Three pieces
        // add nothing, and a ripper killer gets no bonus even with the staff.
        assertEquals(2, looting(p));
        p.m_8061_(OFFHAND, stack(PRIVILEGED_STAFF));
        assertEquals(4, looting(p));
        assertEquals(0, looting(pale("HCL")));
        Ripper r = ripper(p.m_9236_());
        r.m_8061_(MAINHAND, stack(PRIVILEGED_STAFF));
        assertEquals(0, looting(r));
    }

    // --- 7. PaleSteelArmorBonusEvents.onLivingHurt, onPlayerTick ---
    @Test
    void paleSetCutsMagicHit() {
        ServerPlayer p = pale("HCLF");
        assertTrue(p.m_6469_(src("magic", null), 10));
        // 10 magic damage leaves 18 health, so the full set cuts magic by 80 percent.
        assertEquals(18, p.m_21223_(), 1e-4);
    }

    @Test
    void paleCutsPerPieceAndTypeThenAgainstRaiders() {
        Ripper r = ripper(level());
        // Cuts depend on the pieces worn and the damage type: H cuts indirect magic by 12 percent,
        // C cuts magic by 32 and fire by 60, L cuts explosions by 50, and HF cuts lava by 40.
        assertEquals(8.8F, hurt(pale("H"), src("indirect_magic", null), 10), 1e-4);
        assertEquals(6.8F, hurt(pale("C"), src("magic", null), 10), 1e-4);
        assertEquals(4F, hurt(pale("C"), src("in_fire", null), 10), 1e-4);
        assertEquals(5F, hurt(pale("L"), src("explosion", null), 10), 1e-4);
        assertEquals(6F, hurt(pale("HF"), src("lava", null), 10), 1e-4);
        assertEquals(0F, hurt(pale("HCLF"), src("on_fire", null), 10));
        assertEquals(10F, hurt(pale("HCLF"), src("mob_attack", null), 10));
        // A raider attacker adds a factor of its own: 0.52 for the full set and 0.84 for C.
        // Full-set indirect magic from a ripper is 10 * 0.2 * 0.52 = 1.04.
        assertEquals(5.2F, hurt(pale("HCLF"), src("mob_attack", r), 10), 1e-4);
        assertEquals(8.4F, hurt(pale("C"), src("mob_attack", r), 10), 1e-4);
        assertEquals(1.04F, hurt(pale("HCLF"), src("indirect_magic", r), 10), 1e-4);
        assertEquals(10F, hurt(player(), src("in_fire", r), 10));
    }

    @Test
    void reachBonusNeedsFullSetAndSpearInMainHand() {
        ServerPlayer p = pale("HCLF");
        Attribute reach = ForgeMod.ENTITY_REACH.get(); // base 3, the spear's own +1, the set bonus +1
        p.m_8061_(MAINHAND, stack(PALE_STEEL_SPEAR));
        p.m_8119_();
        // Full set plus a spear in the main hand gives 5. Removing a piece drops it to 4, and
        // moving the spear to the off hand drops it to 3.
        assertEquals(5, p.m_21133_(reach));
        ItemStack helmet = p.m_6844_(HEAD);
        p.m_8061_(HEAD, ItemStack.f_41583_);
        p.m_8119_();
        assertEquals(4, p.m_21133_(reach));
        p.m_8061_(HEAD, helmet);
        p.m_8119_();
        assertEquals(5, p.m_21133_(reach));
        p.m_8061_(OFFHAND, p.m_21205_());
        p.m_8061_(MAINHAND, ItemStack.f_41583_);
        p.m_8119_();
        assertEquals(3, p.m_21133_(reach));
    }

    // --- 8. SorcererRobeEvents ---
    static void tick20(Player p) { p.f_19797_ = 19; p.m_8119_(); }
    static int souls(ItemStack s) { return s.m_41784_().m_128451_("Souls"); }

    @Test
    void robeRecoversIntoSoulEnergyAndOverflowIntoItself() {
        ServerPlayer p = player();
        ItemStack robe = wear(p, "body", STONE_SORCERER_ROBE);
        ISoulEnergy se = SEHelper.getCapability(p);
        se.setSEActive(true);
        se.setSoulEnergy(9990);
        tick20(p);
        // A stone robe recovers 20: 10 fill the soul energy to 10000 and the other 10 overflow
        // into the robe.
        assertEquals(10000, se.getSoulEnergy());
        assertEquals(10, souls(robe));
    }

    @Test
    void robeOverflowStopsAtTheRobesOwnMaxAndATotemLookupKeepsIt() {
        ServerPlayer p = player();
        ItemStack robe = wear(p, "body", STONE_SORCERER_ROBE);
        robe.m_41784_().m_128405_("Souls", 2990);
        ISoulEnergy se = SEHelper.getCapability(p);
        se.setSEActive(true);
        se.setSoulEnergy(10000);
        tick20(p);
        // The robe is capped at 3000. Looking up the totem with soul energy off keeps both Souls
        // and Max Souls at 3000.
        se.setSEActive(false);
        TotemFinder.FindTotem(p);
        assertEquals(List.of(3000, 3000), List.of(souls(robe), robe.m_41783_().m_128451_("Max Souls")));
    }

    @Test
    void robeRecoveryEvery20thTickIntoTotemThenRobeCappedOrIntoVirtualTotem() {
        ServerPlayer p = player();
        wear(p, "body", IRON_SORCERER_ROBE);
        ISoulEnergy se = SEHelper.getCapability(p);
        se.setSEActive(true);
        p.f_19797_ = 20;
        p.m_8119_();
        assertEquals(0, se.getSoulEnergy());
        tick20(p);
        // An iron robe recovers 25 on the tick that tick20 sets up.
        assertEquals(25, se.getSoulEnergy());

        ServerPlayer q = player();
        ItemStack robe = wear(q, "body", STONE_SORCERER_ROBE), totem = stack(TOTEM_OF_SOULS);
        totem.m_41784_().m_128405_("Souls", 9990);
        q.m_150109_().f_35974_.set(7, totem);
        tick20(q);
        // Without active soul energy, the totem in slot 7 fills from 9990 to 10000 and the
        // remaining 10 go to the robe.
        assertEquals(List.of(10000, 10), List.of(souls(totem), souls(robe)));

        ServerPlayer v = player();
        ItemStack gold = wear(v, "body", GOLD_SORCERER_ROBE);
        gold.m_41784_().m_128405_("Max Souls", 8000);
        gold.m_41784_().m_128405_("Souls", 100);
        tick20(v);
        // A gold robe with no totem recovers 30 into itself, from 100 to 130, and gains an
        // AEUndyingCost tag.
        assertEquals(130, souls(gold));
        assertTrue(gold.m_41783_().m_128441_("AEUndyingCost"));
    }

    @Test
    void stoneRobeCutsSoulLossesByTwoPercentRounded() {
        ServerPlayer p = player();
        ISoulEnergy se = SEHelper.getCapability(p);
        se.setSEActive(true);
        se.setSoulEnergy(1000);
        SEHelper.decreaseSouls(p, 100);
        assertEquals(900, se.getSoulEnergy());
        wear(p, "body", STONE_SORCERER_ROBE);
        int[] lost = new int[3], asked = {100, 75, 25};
        for (int i = 0; i < 3; i++) { int b = se.getSoulEnergy(); SEHelper.decreaseSouls(p, asked[i]); lost[i] = b - se.getSoulEnergy(); }
        // The reduced loss seems rounded half up: 100 becomes 98, 75 * 0.98 = 73.5 becomes 74, and
        // 25 * 0.98 = 24.5 becomes 25.
        assertArrayEquals(new int[]{98, 74, 25}, lost);
    }

    @Test
    void grandRobeHalvesHitsAtOrBelowHalfHealth() {
        ServerPlayer p = player();
        wear(p, "charm", GRAND_ROBE);
        // At 10 health, half of 20, a hit of 6 takes 3.
        p.health = 10;
        p.m_6469_(src("mob_attack", null), 6);
        assertEquals(7, p.m_21223_());
        // At 10.5 the full 6 is taken, leaving 4.5.
        p.health = 10.5F;
        p.f_19802_ = 0;
        p.m_6469_(src("mob_attack", null), 6);
        assertEquals(4.5F, p.m_21223_());
    }
}
