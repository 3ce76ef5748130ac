/*
 * Drives the robe spell network packets end to end. Each test sends a packet over the mod channel,
 * either to the server or to the player, and then checks the server player, the robe's tag, the
 * world or the client-side casting state. Setup runs once and installs a spell power attribute
 * plus two event listeners. Before each test, join makes a fresh player with a client connection
 * and 100 souls. After each test, leave clears the static client HUD, the casting state and the
 * Minecraft fields so nothing carries into the next test.
 */
package com.taldator.AssaultExpansion;

import static com.Polarice3.Goety.common.items.ModItems.*;
import static com.taldator.AssaultExpansion.init.ModNetwork.CHANNEL;
import static com.taldator.AssaultExpansion.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.client.inventory.container.FocusBagContainer;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.illager.raider.AllyVex;
import com.Polarice3.Goety.common.entities.hostile.illagers.Minister;
import com.Polarice3.Goety.common.entities.projectiles.*;
import com.Polarice3.Goety.common.events.spell.*;
import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import com.Polarice3.Goety.init.ModAttributes;
import com.Polarice3.Goety.utils.SEHelper;
import com.taldator.AssaultExpansion.client.audio.BossLoopMusic;
import com.taldator.AssaultExpansion.client.event.*;
import com.taldator.AssaultExpansion.event.RobeSpellServerEvents;
import com.taldator.AssaultExpansion.network.*;
import java.util.*;
import java.util.function.Supplier;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;

class PacketsTest {
    /**
     * Id that the tests treat as the robe boost. The instant-cast test expects no modifier under
     * it after a cast, and castRemovesOnlyABoostItAdded puts a foreign modifier under the same id
     * and expects the cast to leave it alone.
     */
    static final UUID BOOST = UUID.fromString("c0ffee00-0000-4000-8000-000000000001");
    /**
     * The goety_revelation spell power attribute, looked up or registered once in addon.
     */
    static Attribute power;
    /**
     * Spell power the player had when a soul energy loss event fired. Tests set it to -1 first, so
     * -1 afterwards means no loss event came.
     */
    static double lossPower;
    /**
     * Use time of every cast magic event, in firing order. It is static and never reset between
     * tests, so a test that counts entries clears it first.
     */
    static final List<Integer> useTimes = new ArrayList<>();
    /**
     * Server player and its connected client player, replaced by join before each test and
     * whenever a test calls join again.
     */
    ServerPlayer p;
    LocalPlayer c;

    /**
     * Registers the attribute only when the registry lookup gives null, so an id that is already
     * present is reused rather than registered a second time.
     */
    @BeforeAll
    static void addon() {
        // The robe boost goes to goety_revelation's spell power, so that addon's attribute is installed.
        ResourceLocation id = new ResourceLocation("goety_revelation", "spell_power");
        power = ForgeRegistries.ATTRIBUTES.getValue(id);
        if (power == null) power = BuiltInRegistries.ATTRIBUTE.register(id, new Attribute("spell_power", 0));
        // The power is read while souls are being taken, so a boost that is removed right after
        // the cast still shows here: 1.0 with the diamond robe and 0.0 with the emerald robe.
        MinecraftForge.EVENT_BUS.addListener((ChangeSoulEnergyEvent.Loss e) -> lossPower = e.getEntity().m_21133_(power));
        MinecraftForge.EVENT_BUS.addListener((GoetyEventFactory.CastMagicEvent e) -> useTimes.add(e.useTime));
    }

    /**
     * Tests also call this mid-test to switch to a new player with no robe and 100 souls.
     */
    @BeforeEach
    void join() { p = Game.player(); c = Game.connect(p); souls(100); }

    @AfterEach
    void leave() {
        // The HUD focus, the client casting flag and the Minecraft player and level are static, so
        // without this reset one test's shown focus or cast would leak into the next.
        RobeFocusHud.setCurrentFocus(ItemStack.f_41583_);
        RobeCastingClient.setCasting(false, 0);
        Minecraft.m_91087_().f_91074_ = null;
        Minecraft.m_91087_().f_91073_ = null;
    }

    /**
     * Turns soul energy on and sets the amount. Casts check that amount, as the 8-soul case in the
     * refusal test shows.
     */
    void souls(int n) { SEHelper.getCapability(p).setSEActive(true); SEHelper.getCapability(p).setSoulEnergy(n); }

    @SafeVarargs
    final ItemStack robe(Supplier<Item> r, Supplier<Item>... foci) {
        ItemStack s = Game.wear(p, "body", r);
        for (int i = 0; i < foci.length; i++) if (foci[i] != null) FocusBagItemHandler.get(s).setStackInSlot(i, Game.stack(foci[i]));
        return s;
    }

    /**
     * Counts every entity in the player's level that is an instance of type, subclasses included.
     */
    long count(Class<?> type) { return p.m_9236_().entities.stream().filter(type::isInstance).count(); }

    /**
     * Advances only this player, which is what moves a cast forward in these tests.
     */
    void tick(int n) { for (int i = 0; i < n; i++) p.m_8119_(); }

    boolean casting() { return RobeSpellServerEvents.isCasting(p); }

    /**
     * Asks the server to start a cast with the robe's current focus.
     */
    static void start() { CHANNEL.sendToServer(new StartRobeSpellPacket()); }

    // The client was told a cast of `ticks`: its progress after a short wait matches that length.
    static void assertCastTicks(int ticks, Runnable send) throws InterruptedException {
        // t0 is taken before sending, so the upper bound covers everything from the send to the
        // progress read.
        long t0 = System.currentTimeMillis();
        send.run();
        Thread.sleep(60);
        float pr = RobeCastingClient.getCastProgress();
        long t1 = System.currentTimeMillis();
        // Progress times ticks times 50 ms per tick is the time the client believes has passed. It
        // must exceed the 60 ms slept and stay below the measured wall time; for example, 20 ticks
        // at progress 0.065 gives 65 ms.
        double ms = pr * ticks * 50;
        assertTrue(RobeCastingClient.isCasting() && ms > 59.9 && ms < t1 - t0 + 0.1, "progress " + pr);
    }

    @Test
    void openFocusBagOpensTheWornRobesBag() {
        // With no robe worn the packet opens nothing, so the open menu stays null.
        CHANNEL.sendToServer(new OpenFocusBagPacket());
        assertNull(p.f_36096_);
        ItemStack r = robe(EMERALD_SORCERER_ROBE);
        CHANNEL.sendToServer(new OpenFocusBagPacket());
        FocusBagContainer m = assertInstanceOf(FocusBagContainer.class, p.f_36096_);
        assertSame(r, m.stack);
        assertEquals(r.m_41786_().getString(), p.menuTitle.getString());
        assertSame(r, m.handler.stack);
        // The bag has 11 slots, which is why CurrentFocus 11 counts as out of the bag in the
        // refusal test.
        assertEquals(11, m.handler.getSlots());
        assertSame(p.m_150109_(), m.inventory);
    }

    @Test
    void cycleFocusPicksTheNextFilledSlotAndTheHudShowsIt() {
        ItemStack r = robe(DIAMOND_SORCERER_ROBE, MAGIC_BOLT_FOCUS, null, SPIKE_FOCUS);
        // Foci sit in slots 0 and 2 and there is no CurrentFocus tag yet. One cycle lands on 2
        // because empty slot 1 is skipped.
        CHANNEL.sendToServer(new CycleRobeFocusPacket());
        assertEquals(2, r.m_41783_().m_128451_("CurrentFocus"));
        assertEquals("Focus: " + Game.stack(SPIKE_FOCUS).m_41786_().getString(), p.messages.get(0).getString());
        Window w = Minecraft.m_91087_().m_91268_();
        // Posting an overlay event draws the current focus item 30 pixels in from the bottom-right
        // corner of the window.
        GuiGraphics g = Game.post(new RenderGuiOverlayEvent.Post(new GuiGraphics())).getGuiGraphics();
        assertTrue(g.drawn.stream().anyMatch(d -> d.stack() != null && d.stack().m_150930_(SPIKE_FOCUS.get()) && d.x() == w.m_85445_() - 30 && d.y() == w.m_85446_() - 30));
    }

    @Test
    void cyclingWrapsRoundRestartsFromAnEmptiedSlotAndSkipsAnEmptyBag() {
        ItemStack r = robe(RUBY_SORCERER_ROBE, MAGIC_BOLT_FOCUS, null, SPIKE_FOCUS, null, null, VOLLEY_FOCUS);
        // Slots 6 to 10 are empty, so cycling from 5 wraps round to slot 0.
        r.m_41784_().m_128405_("CurrentFocus", 5);
        CHANNEL.sendToServer(new CycleRobeFocusPacket());
        assertEquals(0, r.m_41783_().m_128451_("CurrentFocus"));
        // Slot 3 holds nothing, and cycling from it gives 2 rather than 5, the next filled slot
        // after 3.
        r.m_41784_().m_128405_("CurrentFocus", 3);
        CHANNEL.sendToServer(new CycleRobeFocusPacket());
        assertEquals(2, r.m_41783_().m_128451_("CurrentFocus"));
        // A fresh player whose robe has an empty bag: the cycle sends no message and writes no
        // CurrentFocus tag.
        join();
        ItemStack e = robe(RUBY_SORCERER_ROBE);
        CHANNEL.sendToServer(new CycleRobeFocusPacket());
        assertTrue(p.messages.isEmpty());
        assertTrue(e.m_41783_() == null || !e.m_41783_().m_128441_("CurrentFocus"));
    }

    @Test
    void instantSpellIsCastAtOnceWithTheDiamondBoostForThatCastOnly() throws Exception {
        ItemStack r = robe(DIAMOND_SORCERER_ROBE, MAGIC_BOLT_FOCUS);
        lossPower = -1;
        // Magic bolt casts on the spot, yet the client is still told a 5-tick cast to show.
        assertCastTicks(5, PacketsTest::start);
        assertEquals(1, count(MagicBolt.class));
        // 100 souls less the 3 taken leaves 97.
        assertEquals(97, SEHelper.getSESouls(p));
        assertEquals(1.0, lossPower);
        assertNull(p.m_21051_(power).m_22111_(BOOST));
        assertTrue(SEHelper.isOnCooldown(p, Game.stack(MAGIC_BOLT_FOCUS)));
        assertFalse(casting());
        // Casting leaves the focus in bag slot 0.
        assertTrue(FocusBagItemHandler.get(r).getStackInSlot(0).m_150930_(MAGIC_BOLT_FOCUS.get()));
    }

    @Test
    void timedSpellStartsACastAndTellsTheClientItsLength() throws Exception {
        robe(EMERALD_SORCERER_ROBE, SPIKE_FOCUS);
        // The spike focus only begins a 20-tick cast: no fangs appear and no souls are taken yet.
        assertCastTicks(20, PacketsTest::start);
        assertTrue(casting());
        assertEquals(0, count(Fangs.class));
        assertEquals(100, SEHelper.getSESouls(p));
    }

    @Test
    void castReplyIsTheReleaseTimeButAtLeast20Ticks() throws Exception {
        ItemStack r = robe(EMERALD_SORCERER_ROBE, VOLLEY_FOCUS, SPIKE_FOCUS);
        // The volley cast replies 20 ticks. The spike cast, also 20 ticks at normal speed, replies
        // 40 once casting speed base is 0.5.
        assertCastTicks(20, PacketsTest::start);
        r.m_41784_().m_128405_("CurrentFocus", 1);
        p.m_21051_(ModAttributes.CASTING_SPEED.get()).base = 0.5;
        assertCastTicks(40, PacketsTest::start);
    }

    @Test
    void castIsRefusedSilentlyOnEmptyOrOutOfBagSlotShortSoulsCooldownOrFailedConditions() {
        ItemStack r = robe(EMERALD_SORCERER_ROBE, SPIKE_FOCUS, null, BLACKGUARD_FOCUS);
        // A refused start must leave neither the server nor the client casting.
        Runnable refused = () -> { start(); assertFalse(casting() || RobeCastingClient.isCasting()); };
        // Refusal cases in turn: empty slot 1, slot 11 past the 11-slot bag, 8 souls, and a spike
        // cooldown.
        r.m_41784_().m_128405_("CurrentFocus", 1);
        refused.run();
        r.m_41784_().m_128405_("CurrentFocus", 11);
        refused.run();
        r.m_41784_().m_128405_("CurrentFocus", 0);
        souls(8);
        refused.run();
        souls(100);
        SEHelper.addCooldown(p, SPIKE_FOCUS.get(), 20);
        refused.run();
        // The focus in slot 2 is refused while the player has the summon-down effect, and starts
        // once that effect is removed.
        r.m_41784_().m_128405_("CurrentFocus", 2);
        p.m_7292_(new MobEffectInstance(GoetyEffects.SUMMON_DOWN.get(), 100));
        refused.run();
        p.m_21195_(GoetyEffects.SUMMON_DOWN.get());
        start();
        assertTrue(casting() && RobeCastingClient.isCasting());
    }

    @Test
    void timedCastRunsOnPlayerTicksAndReleasesWhenItsTimeIsUp() {
        robe(EMERALD_SORCERER_ROBE, SPIKE_FOCUS);
        start();
        // Cleared after start so only the events fired by ticks are counted.
        useTimes.clear();
        // After 19 ticks the cast is still going. The 20th tick releases 16 fangs, every one of
        // the 20 ticks fired a cast magic event, and the last event carried use time 20.
        tick(19);
        assertTrue(casting());
        assertEquals(0, count(Fangs.class));
        tick(1);
        assertEquals(16, count(Fangs.class));
        assertEquals(20, useTimes.size());
        assertEquals(20, useTimes.get(19));
        assertTrue(SEHelper.isOnCooldown(p, Game.stack(SPIKE_FOCUS)));
        assertFalse(casting() || RobeCastingClient.isCasting() || RobeSpellAnimation.isCasting());
    }

    @Test
    void chargingCastFiresEveryCooldownAndEndsOnRobeOffOrShortSoulsExceptInCreative() {
        robe(EMERALD_SORCERER_ROBE, VOLLEY_FOCUS);
        start();
        // Volley fires its first bolt on the 14th tick and the next one 5 ticks later.
        tick(13);
        assertEquals(0, count(MagicBolt.class));
        tick(1);
        assertEquals(1, count(MagicBolt.class));
        tick(5);
        assertEquals(2, count(MagicBolt.class));
        // Taking the robe off ends the cast on the next tick, on both server and client.
        CuriosApi.getCuriosInventory(p).resolve().get().unequip("body");
        tick(1);
        assertFalse(casting() || RobeCastingClient.isCasting());

        join();
        robe(EMERALD_SORCERER_ROBE, VOLLEY_FOCUS);
        // In creative the cast goes on with 0 souls. After leaving creative, one tick ends it.
        p.creative = true;
        start();
        souls(0);
        tick(1);
        assertTrue(casting());
        p.creative = false;
        tick(1);
        assertFalse(casting() || RobeCastingClient.isCasting());
    }

    @Test
    void castRemovesOnlyABoostItAdded() {
        robe(RUBY_SORCERER_ROBE, SPIKE_FOCUS);
        start();
        // A cast begun over a tracked one takes the old cast's boost back first, so none is left behind.
        start();
        // Two starts still give 2.0, so the ruby boost is counted once.
        assertEquals(2.0, p.m_21133_(power));
        tick(20);
        // The release after 20 ticks removes that boost again.
        assertEquals(0.0, p.m_21133_(power));
        join();
        robe(DIAMOND_SORCERER_ROBE, SPIKE_FOCUS);
        // A modifier worth 5 already sits under BOOST. After start and stop the power is still 5,
        // so the cast did not remove a modifier it did not add.
        p.m_21051_(power).m_22118_(new AttributeModifier(BOOST, "other", 5, AttributeModifier.Operation.ADDITION));
        start();
        CHANNEL.sendToServer(new StopRobeSpellPacket());
        assertEquals(5.0, p.m_21133_(power));
        join();
        robe(EMERALD_SORCERER_ROBE, MAGIC_BOLT_FOCUS);
        lossPower = -1;
        // The emerald robe adds no boost, so the soul loss sees power 0.
        start();
        assertEquals(0.0, lossPower);
    }

    @Test
    void stopPacketEndsTheSendersCast() {
        robe(EMERALD_SORCERER_ROBE, VOLLEY_FOCUS);
        start();
        tick(2);
        CHANNEL.sendToServer(new StopRobeSpellPacket());
        assertFalse(casting() || RobeCastingClient.isCasting() || RobeSpellAnimation.isCasting());
        // No bolt appears in 20 further ticks, although an unstopped volley cast fires by its 14th
        // tick.
        tick(20);
        assertEquals(0, count(MagicBolt.class));
    }

    @Test
    void castingPacketSetsClientStateAndShortCastsEndByThemselves() throws Exception {
        // An 11-tick cast lasts 550 ms. After 560 ms it is still on, with progress held at 1.0.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new RobeCastingPacket(true, 11));
        assertTrue(RobeCastingClient.isCasting() && RobeSpellAnimation.isCasting());
        assertTrue(RobeCastingClient.getCastProgress() < 0.5);
        Thread.sleep(560);
        assertTrue(RobeCastingClient.isCasting());
        assertEquals(1.0f, RobeCastingClient.getCastProgress());
        // A false packet ends the cast at once and resets progress to 0.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new RobeCastingPacket(false, 0));
        assertFalse(RobeCastingClient.isCasting() || RobeSpellAnimation.isCasting());
        assertEquals(0.0f, RobeCastingClient.getCastProgress());
        // A 10-tick cast lasts 500 ms and has ended by itself after 510 ms, with no stop packet.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new RobeCastingPacket(true, 10));
        Thread.sleep(510);
        assertFalse(RobeCastingClient.isCasting() || RobeSpellAnimation.isCasting());
    }

    @Test
    void ministerSpeechRalliesThePlayerAndSpeedsUpOwnMinionsNearby() {
        ItemStack r = robe(MINISTER_ROBE_2);
        Game.wear(p, "head", MINISTER_HAT_3);
        Level l = p.m_9236_();
        // Own minions at 10 and 40 blocks, plus a minion 5 blocks away that belongs to another
        // player. Only the near own one is expected to get the effect.
        AllyVex near = vex(p, 10), far = vex(p, 40), other = vex(new ServerPlayer((ServerLevel) l), 5);
        CHANNEL.sendToServer(new MinisterSpeechPacket());
        assertTrue(l.sounds.stream().anyMatch(s -> s.sound() == com.Polarice3.Goety.init.ModSounds.MINISTER_SPEECH.get()));
        // The player gets 400 ticks of rallying and the near minion 600 ticks of the other effect.
        // The robe records a 400-tick speech cooldown and 60 ticks of speech activity.
        assertEquals(400, p.m_21124_(GoetyEffects.RALLYING.get()).m_19557_());
        assertEquals(600, near.m_21124_(MobEffects.f_19596_).m_19557_());
        assertFalse(far.m_21023_(MobEffects.f_19596_) || other.m_21023_(MobEffects.f_19596_));
        assertEquals(400, r.m_41783_().m_128451_("SpeechCooldown"));
        assertEquals(60, r.m_41783_().m_128451_("SpeechActive"));
    }

    /**
     * Spawns an ally vex at x along the x axis in the test player's level, even when owner is some
     * other player.
     */
    AllyVex vex(net.minecraft.world.entity.LivingEntity owner, double x) {
        AllyVex v = new AllyVex(ModEntityType.ALLY_VEX.get(), p.m_9236_());
        v.setTrueOwner(owner);
        v.m_6034_(x, 0, 0);
        p.m_9236_().m_7967_(v);
        return v;
    }

    @Test
    void speechIsRefusedWithoutRobeOrHatOrOnCooldown() {
        Runnable refused = () -> { CHANNEL.sendToServer(new MinisterSpeechPacket()); assertFalse(p.m_21023_(GoetyEffects.RALLYING.get())); };
        // Cases in turn: hat only, robe only, then robe and hat with a SpeechCooldown of 1. None
        // of them may play a sound.
        Game.wear(p, "head", MINISTER_HAT_2);
        refused.run();
        join();
        ItemStack r = robe(MINISTER_ROBE);
        refused.run();
        Game.wear(p, "head", MINISTER_HAT_2);
        r.m_41784_().m_128405_("SpeechCooldown", 1);
        refused.run();
        assertTrue(p.m_9236_().sounds.isEmpty());
    }

    @Test
    void ministerMusicPlaysAndStopsOnTheClient() {
        // Clears the static music first so the null check below sees only what this test causes.
        MinisterBossMusicEvents.BOSS_MUSIC = null;
        Minister sm = new Minister(ModEntityType.MINISTER.get(), p.m_9236_()), cm = new Minister(ModEntityType.MINISTER.get(), c.m_9236_());
        p.m_9236_().m_7967_(sm);
        // The client minister takes the server minister's id and sits at x 5, which is the 5.0 the
        // music field is later checked against.
        cm.id = sm.id;
        cm.m_6034_(5, 0, 0);
        c.m_9236_().m_7967_(cm);
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new MinisterMusicPacket(p.m_19879_(), true));
        // The packet alone starts no music. It begins once the server minister has the player as
        // target and ticks.
        assertNull(MinisterBossMusicEvents.BOSS_MUSIC);
        sm.m_6710_(p);
        sm.m_8119_();
        BossLoopMusic b = assertInstanceOf(BossLoopMusic.class, MinisterBossMusicEvents.BOSS_MUSIC);
        try {
            assertEquals(5.0, b.f_119575_);
            assertTrue(Minecraft.m_91087_().m_91106_().m_120403_(b));
            // Once the minister is set to 0 and one sound tick has run, the music field reads
            // 19/40.
            sm.m_21153_(0);
            sm.m_8119_();
            Minecraft.m_91087_().m_91106_().tick();
            assertEquals(19 / 40f, b.f_119573_);
        } finally {
            // Clears the static music and its playing entry even when an assertion fails, so later
            // tests start with no music.
            MinisterBossMusicEvents.BOSS_MUSIC = null;
            Minecraft.m_91087_().m_91106_().playing.remove(b);
        }
    }
}
