/*
 * Connects a fresh client player to a server player for each test, acts through key mappings,
 * packets sent on ModNetwork.CHANNEL and ticks, then checks the state on both sides. reset
 * releases and drains every key mapping, runs 60 ticks, and clears the cast, the HUD focus, the
 * boss music, the sounds still playing, and the client player and level. hud posts one overlay
 * Post event and turns each recorded draw into a short string, so HUD checks compare plain lists.
 */
package com.taldator.AssaultExpansion;

import static com.taldator.AssaultExpansion.client.ModKeyMappings.*;
import static com.taldator.AssaultExpansion.item.ModItems.*;
import static com.taldator.AssaultExpansion.network.MinisterSpeechPacket.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.client.inventory.container.FocusBagContainer;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.hostile.illagers.*;
import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import com.Polarice3.Goety.utils.SEHelper;
import com.taldator.AssaultExpansion.client.event.*;
import com.taldator.AssaultExpansion.client.audio.BossLoopMusic;
import com.taldator.AssaultExpansion.event.RobeSpellServerEvents;
import com.taldator.AssaultExpansion.init.*;
import com.taldator.AssaultExpansion.network.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;

// The client's key, HUD and music jobs, on a client player connected to a server player.
class ClientTest {
    static final Minecraft MC = Minecraft.m_91087_();
    static final Supplier<Item> VOLLEY = com.Polarice3.Goety.common.items.ModItems.VOLLEY_FOCUS, BOLT = com.Polarice3.Goety.common.items.ModItems.MAGIC_BOLT_FOCUS;
    ServerPlayer sp;
    LocalPlayer lp;

    @BeforeEach
    void connect() { lp = Game.connect(sp = Game.player()); }

    @AfterEach
    void reset() {
        StandInHost.keyMappings.forEach(k -> { k.release(); while (k.m_90859_()); });
        ticks(60);
        RobeCastingClient.setCasting(false, 0);
        RobeFocusHud.setCurrentFocus(ItemStack.f_41583_);
        MinisterBossMusicEvents.BOSS_MUSIC = null;
        MC.m_91106_().playing.clear();
        MC.f_91074_ = null;
        MC.f_91073_ = null;
    }

    static void ticks(int n) { for (int i = 0; i < n; i++) MC.tick(); }

    /**
     * Press and release both happen before the tick, so the key's click is handled within that one
     * tick.
     */
    static void press(KeyMapping key) {
        key.press();
        key.release();
        MC.tick();
    }

    void toClient(Object msg) { ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp), msg); }

    // What the mod's HUDs drew this frame (Goety's soul bar left out): item or texture or fill colour @ x,y,w x h.
    static List<String> hud() {
        GuiGraphics g = Game.post(new RenderGuiOverlayEvent.Post(new GuiGraphics())).getGuiGraphics();
        // For example a volley_focus stack drawn at 397,210 sized 16 by 16 becomes
        // volley_focus@397,210,16x16, and a fill of colour 0x88ffffff becomes 88ffffff followed by
        // its place and size.
        return g.drawn.stream().filter(d -> d.texture() == null || !d.texture().m_135827_().equals("goety"))
            .map(d -> (d.stack() != null ? ForgeRegistries.ITEMS.getKey(d.stack().m_41720_()).m_135815_() : d.texture() != null ? d.texture().m_135815_()
                : Integer.toHexString(d.color())) + "@" + d.x() + "," + d.y() + "," + d.width() + "x" + d.height()).toList();
    }

    @Test
    void keysWithASorcererRobeReachTheServer() {
        // Exactly three key mappings in the mod's category, with key codes 86, 90 and 82 in that
        // order.
        assertEquals(List.of(86, 90, 82), StandInHost.keyMappings.stream().filter(k -> k.category.equals("key.categories.assault_expansion")).map(k -> k.keyCode).toList());
        ItemStack robe = Game.wear(sp, "body", RUBY_SORCERER_ROBE);
        sp.m_8119_();
        FocusBagItemHandler bag = FocusBagItemHandler.get(robe);
        bag.insertItem(0, new ItemStack(BOLT.get()), false);
        bag.insertItem(2, new ItemStack(VOLLEY.get()), false);

        press(OPEN_FOCUS_BAG);
        // With a sorcerer robe worn, the focus bag key opens a FocusBagContainer on this very robe
        // stack on the server.
        assertSame(robe, ((FocusBagContainer) sp.f_36096_).stack);
        press(CYCLE_ROBE_FOCUS);
        // Bolt sits in slot 0 and volley in slot 2; one cycle lands on 2, so the empty slot 1 is
        // passed over.
        assertEquals(2, robe.m_41783_().m_128451_("CurrentFocus"));
        assertEquals(List.of("volley_focus@397,210,16x16"), hud());

        SEHelper.getCapability(sp).setSEActive(true);
        SEHelper.getCapability(sp).setSoulEnergy(100);
        CAST_ROBE_SPELL.press();
        MC.tick();
        // One tick carries the press to the server and the cast back to the client: server state,
        // client flag and animation all turn on.
        assertTrue(RobeSpellServerEvents.isCasting(sp) && RobeCastingClient.isCasting() && RobeSpellAnimation.isCasting());
        // The server ends the cast (robe taken off for a tick); a key still held must not start it again.
        ItemStack off = CuriosApi.getCuriosInventory(sp).resolve().get().unequip("body");
        sp.m_8119_();
        assertFalse(RobeSpellServerEvents.isCasting(sp) || RobeCastingClient.isCasting());
        CuriosApi.getCuriosInventory(sp).resolve().get().equip("body", off);
        sp.m_8119_();
        MC.tick();
        assertFalse(RobeSpellServerEvents.isCasting(sp));
        CAST_ROBE_SPELL.release();
        MC.tick();
        CAST_ROBE_SPELL.press();
        MC.tick();
        assertTrue(RobeSpellServerEvents.isCasting(sp));
        CAST_ROBE_SPELL.release();
        MC.tick();
        // Releasing the key ends the cast on both sides and stops the animation.
        assertFalse(RobeSpellServerEvents.isCasting(sp) || RobeCastingClient.isCasting() || RobeSpellAnimation.isCasting());
    }

    @Test
    void focusBagKeyWithoutRobeStartsTheSpeechWithMinisterRobeAndHat() {
        ItemStack robe = Game.wear(sp, "body", MINISTER_ROBE_2);
        sp.m_8119_();
        RobeSpellAnimation.start();
        press(OPEN_FOCUS_BAG);
        // Robe without hat: one press neither starts the speech nor leaves the cast animation
        // running, and neither copy of the robe gets a cooldown.
        assertFalse(MinisterSpeechAnimation.isActive() || RobeSpellAnimation.isCasting());
        assertEquals(0, getSpeechCooldown(getMinisterRobe(lp)) + getSpeechCooldown(robe));

        Game.wear(sp, "head", MINISTER_HAT_3);
        sp.m_8119_();
        press(OPEN_FOCUS_BAG);
        // Robe and hat: the client's robe copy and the server robe both get cooldown 400, and the
        // speech has 60 ticks on the client and on the server robe.
        assertEquals(List.of(400, 60, 400, 60), List.of(getSpeechCooldown(getMinisterRobe(lp)), MinisterSpeechAnimation.getActiveTicks(), getSpeechCooldown(robe), getSpeechActive(robe)));
        assertTrue(sp.m_21023_(GoetyEffects.RALLYING.get()));
        RobeSpellAnimation.start();
        MC.tick();
        assertTrue(RobeSpellAnimation.isCasting());
        press(OPEN_FOCUS_BAG);
        // The cast animation may run during the speech, and a press during it does not restart it:
        // two ticks after the start, 60 − 2 = 58.
        assertEquals(58, MinisterSpeechAnimation.getActiveTicks());
    }

    @Test
    void robeFocusHudDrawsTheFocusWithItsCooldownMaskUntilNoRobeIsWorn() {
        assertEquals(List.of(), hud());
        toClient(new SyncRobeFocusPacket(new ItemStack(VOLLEY.get())));
        SEHelper.addCooldown(sp, VOLLEY.get(), 20);
        for (int i = 0; i < 10; i++) sp.m_8119_();
        // Half of the 20 ticks remain, so the mask covers the lower half of the icon: 8 high,
        // starting at 210 + 8 = 218.
        assertEquals(List.of("volley_focus@397,210,16x16", "88ffffff@397,218,16x8"), hud());
        var level = MC.f_91073_;
        // With no level the HUD draws nothing, and once the level is back and a tick has passed it
        // stays empty, since no robe is worn.
        MC.f_91073_ = null;
        assertEquals(List.of(), hud());
        MC.f_91073_ = level;
        MC.tick();
        assertEquals(List.of(), hud());
    }

    @Test
    void ministerSpeechHudShowsTheSpeechState() {
        Game.wear(sp, "body", MINISTER_ROBE);
        sp.m_8119_();
        // The robe alone shows no speech icon; with the hat added the ready icon appears at
        // 205,172.
        assertEquals(List.of(), hud());
        Game.wear(sp, "head", MINISTER_HAT_2);
        sp.m_8119_();
        assertEquals(List.of("textures/gui/ready.png@205,172,16x16"), hud());
        press(OPEN_FOCUS_BAG);
        // The press shows cool_1 at once, before the server's speech has reached the client.
        assertEquals(List.of("textures/gui/cool_1.png@205,172,16x16"), hud());
        // The server's speech reaches the client with its next tick; the client then counts down its own copy.
        sp.m_8119_();
        assertEquals(List.of("textures/gui/work.png@205,172,16x16"), hud());
        // Counting from the server tick: after 60 ticks the speech is over and cool_1 shows, after
        // 200 cool_2, and after 400, the full cooldown, ready again.
        ticks(60);
        assertEquals(List.of("textures/gui/cool_1.png@205,172,16x16"), hud());
        ticks(140);
        assertEquals(List.of("textures/gui/cool_2.png@205,172,16x16"), hud());
        ticks(200);
        assertEquals(List.of("textures/gui/ready.png@205,172,16x16"), hud());
        press(OPEN_FOCUS_BAG);
        assertTrue(MinisterSpeechAnimation.isActive());
    }

    @Test
    void bossMusicFollowsTheMinisterThenFadesOnStopOrDeath() {
        Minister m = new Minister(ModEntityType.MINISTER.get(), lp.m_9236_());
        // The Minister is added to the client level so its entity id can be found there.
        lp.m_9236_().m_7967_(m);
        // Set true beforehand; starting the boss music must turn it off and the end must turn it
        // back on.
        MC.m_91397_().playing = true;
        toClient(new MinisterMusicPacket(lp.m_19879_(), true));
        // The player's own id is not a Minister's, so that packet starts nothing.
        assertNull(MinisterBossMusicEvents.BOSS_MUSIC);
        toClient(new MinisterMusicPacket(m.m_19879_(), true));
        BossLoopMusic music = (BossLoopMusic) MinisterBossMusicEvents.BOSS_MUSIC;
        assertTrue(MC.m_91106_().playing.contains(music) && !MC.m_91397_().playing);
        assertEquals(List.of(ModSounds.MINISTER_THEME.get(), 0.5F), List.of(music.event, music.f_119573_));
        m.m_6034_(6, 2, 0);
        ticks(20);
        // After the Minister moves to (6, 2, 0) and 20 ticks pass, f_119573_ is 1.0 and f_119575_
        // is 6.0, the Minister's new x.
        assertEquals(List.of(1.0F, 6.0), List.of(music.f_119573_, music.f_119575_));

        toClient(new MinisterMusicPacket(m.m_19879_(), false));
        ticks(10);
        // A stop fades by 1/40 per tick: 1.0 − 10/40 = 0.75.
        assertEquals(0.75F, music.f_119573_);
        toClient(new MinisterMusicPacket(m.m_19879_(), true));
        // A play packet during the fade keeps the same music object and brings it back to 1.0
        // within 10 ticks.
        assertSame(music, MinisterBossMusicEvents.BOSS_MUSIC);
        ticks(10);
        assertEquals(1.0F, music.f_119573_);

        m.m_21153_(0);
        ticks(80);
        assertEquals(1.0F, music.f_119573_);
        ticks(39);
        // After m_21153_(0) the level holds at 1.0 for 80 ticks, then falls by 1/40 per tick: 39
        // ticks later it is 1 − 39/40 = 1/40.
        assertEquals(1 / 40F, music.f_119573_);
        assertTrue(MC.m_91106_().playing.contains(music));
        MC.tick();
        // One more tick ends it: the music is removed and the playing flag set earlier comes back
        // on.
        assertNull(MinisterBossMusicEvents.BOSS_MUSIC);
        assertTrue(!MC.m_91106_().playing.contains(music) && MC.m_91397_().playing);
    }
}
