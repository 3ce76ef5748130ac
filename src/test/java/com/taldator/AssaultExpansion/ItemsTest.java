/*
 * Checks each new item's main behaviour in a fresh world: robe and necklace bonuses, the conquest
 * belt, emerald bow, pale steel spear and armour, privileged staff, preaching tome, royal summons,
 * ruby scroll, music discs, plushie, durability recipe, and hats and armour that other code
 * renders or equips. Each test builds its own player through Game.player(), wears or holds the
 * item, ticks or uses it, then reads health, tags, attributes, recorded sounds, particles and
 * entities. The static helpers here, also imported by ItemRulesTest, flatten tooltips to text,
 * read a component's key and arguments, and write the Souls and Max Souls tags. They also put
 * stacks into equipment slots, tick entities, compare attribute values within 1e-6, and build the
 * durability recipe from JSON with a 2x2 crafting grid.
 */
package com.taldator.AssaultExpansion;

import static com.Polarice3.Goety.init.ModAttributes.*;
import static com.taldator.AssaultExpansion.Game.*;
import static com.taldator.AssaultExpansion.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.client.particles.ModParticleTypes;
import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.Polarice3.Goety.common.blocks.entities.PlushieBlockEntity;
import com.Polarice3.Goety.common.capabilities.soulenergy.ISoulEnergy;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.hostile.illagers.*;
import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import com.Polarice3.Goety.common.research.ResearchList;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.taldator.AssaultExpansion.block.PlushieTaldatorBlock;
import com.taldator.AssaultExpansion.item.ModArmorMaterials;
import com.taldator.AssaultExpansion.recipe.DurabilityShapelessRecipe;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class ItemsTest {
    static final InteractionHand MH = InteractionHand.MAIN_HAND;

    /**
     * Collects tooltip lines with a null level, so the tooltip code must manage without one.
     */
    static List<Component> tip(ItemStack s) { List<Component> l = new ArrayList<>(); s.m_41720_().m_7373_(s, null, l, TooltipFlag.f_256752_); return l; }
    /**
     * Joining with "|" lets a whole tooltip be compared as one string.
     */
    static String text(List<Component> l) { return l.stream().map(Component::getString).collect(Collectors.joining("|")); }
    /**
     * Casts to MutableComponent, so any other kind of Component throws ClassCastException.
     */
    static String key(Component c) { return ((MutableComponent) c).key; }
    static List<Object> args(Component c) { return List.of(((MutableComponent) c).args); }
    /**
     * Writes both tags on the same stack and returns it, so it can wrap stack(...) or wear(...).
     */
    static ItemStack souls(ItemStack s, int souls, int max) { s.m_41784_().m_128405_("Souls", souls); s.m_41784_().m_128405_("Max Souls", max); return s; }
    /**
     * Returns the stack it put in the slot, so tests can read its tag or count after use.
     */
    static ItemStack hold(LivingEntity p, EquipmentSlot slot, Supplier<? extends Item> i) { ItemStack s = new ItemStack(i.get()); p.m_8061_(slot, s); return s; }
    /**
     * Calls m_8119_ n times; n of 0 or less does nothing.
     */
    static void tick(LivingEntity e, int n) { for (int i = 0; i < n; i++) e.m_8119_(); }
    /**
     * Reads the attributes in the order given and compares them pairwise with exp; the array
     * lengths must match.
     */
    static void has(LivingEntity e, double[] exp, Attribute... a) { assertArrayEquals(exp, Stream.of(a).mapToDouble(e::m_21133_).toArray(), 1e-6); }
    static double[] d(double... v) { return v; }
    /**
     * The cast fails for an entity in a client level.
     */
    static ServerLevel lvl(Entity e) { return (ServerLevel) e.m_9236_(); }

    @Test
    void sorcererRobeTooltipBarFocusBagAndDiscount() {
        ItemStack s = souls(stack(EMERALD_SORCERER_ROBE), 6000, 12000);
        List<Component> t = tip(s);
        assertEquals("Souls: 6000/12000|Open the focus bag with its key|Soul regeneration: 35|info.goety.items.soulDiscount", text(t));
        // The first line's arguments are the souls and the max; the fourth line's single argument
        // is the discount of 5.
        assertEquals(List.of(6000, 12000, 5), List.of(args(t.get(0)).get(0), args(t.get(0)).get(1), args(t.get(3)).get(0)));
        assertTrue(s.m_41720_().m_142522_(s));
        // Half full gives width 7 (13 × 0.5 = 6.5, rounded), and an emerald robe has 11 focus bag
        // slots.
        assertEquals(List.of(7, 11), List.of(s.m_41720_().m_142158_(s), FocusBagItemHandler.get(s).getSlots()));
        ServerPlayer p = player();
        wear(p, "body", EMERALD_SORCERER_ROBE);
        // Worn, the robe yields the same discount of 5 that its tooltip shows.
        assertEquals(5, WandUtil.soulDiscount(p));
    }

    @Test
    void masteryNecklaceGivesTierBonusesTimesRobe() {
        ServerPlayer p = player();
        wear(p, "body", RUBY_SORCERER_ROBE);
        wear(p, "necklace", RUBY_MAGIC_MASTERY_NECKLACE);
        // Same-tier ruby pair: potency 6 × 1.2 = 7.2, cooldown discount 0.5 × 1.2 = 0.6, range and
        // radius 2 × 1.2 = 2.4. Casting speed multiplies only its 0.6 bonus, giving 1 + 0.72 =
        // 1.72, and necromancy potency stays at -1.
        has(p, d(7.2, 0.6, 1.72, 2.4, 2.4, -1), SPELL_POTENCY.get(), COOLDOWN_DISCOUNT.get(), CASTING_SPEED.get(), SPELL_RANGE.get(), SPELL_RADIUS.get(), NECROMANCY_POTENCY.get());
        // While the ruby necklace is worn, a necklace of another tier is refused.
        assertFalse(CuriosApi.getCuriosInventory(p).resolve().get().equip("necklace", stack(IRON_MAGIC_MASTERY_NECKLACE)));
    }

    @Test
    void conquestBeltPlaguesHostilesAndAddsLooting() {
        ServerPlayer p = player();
        ServerLevel l = lvl(p);
        wear(p, "belt", CONQUEST_BELT);
        assertEquals("Now and then gives nearby hostile mobs the Illague|Reaches mobs within 8 blocks|+1 Looting", text(tip(stack(CONQUEST_BELT))));
        Ripper r = new Ripper(ModEntityType.RIPPER.get(), l);
        r.m_6034_(3, 0, 3);
        l.m_7967_(r);
        l.gameTime = 100;
        // Game time 100 with seed 0 is a tick on which the belt fires; ItemRulesTest shows times
        // and seeds on which it does not.
        p.f_19796_ = RandomSource.m_216335_(0);
        p.m_8119_();
        var e = r.m_21124_(GoetyEffects.ILLAGUE.get());
        // The effect is expected to last 2000 ticks at amplifier 0 and be hidden.
        assertEquals(List.of(2000, 0, false), List.of(e.m_19557_(), e.m_19564_(), e.visible));
        assertEquals(1, EventsTest.looting(p));
    }

    @Test
    void emeraldBowHealsAtHalfHealthForSouls() {
        ServerPlayer p = player();
        p.m_9236_().gameTime = 1000;
        ItemStack bow = wear(p, "back", EMERALD_BOW);
        ISoulEnergy se = SEHelper.getCapability(p);
        se.setSEActive(true);
        se.setSoulEnergy(200);
        p.m_21153_(10);
        p.m_8119_();
        // At time 1000 the bow heals 10 to 14 and sets magic_resist_until to 1000 + 200 = 1200. It
        // spends 150 of 200 souls, leaving 50, and the cooldown reads 599/600.
        assertEquals(List.of(14F, 1200L, 50, 599 / 600F), List.of(p.m_21223_(), p.getPersistentData().m_128454_("assault_expansion:magic_resist_until"), se.getSoulEnergy(), SEHelper.getCooldownPercent(p, bow)));
        assertTrue(p.m_9236_().sounds.stream().anyMatch(s -> s.sound() == ModSounds.HEAL_SPELL.get()));
    }

    @Test
    void paleSteelSpearReplacesMainHandModifiers() {
        ServerPlayer p = player();
        ItemStack s = hold(p, EquipmentSlot.MAINHAND, PALE_STEEL_SPEAR);
        p.m_8119_();
        // In the main hand the spear's own values replace the defaults: 9, 1.2 and entity reach 4.
        has(p, d(9, 1.2, 4), Attributes.f_22281_, Attributes.f_22283_, ForgeMod.ENTITY_REACH.get());
        assertEquals(Rarity.UNCOMMON, s.m_41720_().m_41460_(s));
    }

    @Test
    void paleSteelArmorSetStatsDiscountAndTooltip() {
        ServerPlayer p = player();
        List<ItemStack> set = List.of(hold(p, EquipmentSlot.HEAD, PALE_STEEL_HELMET), hold(p, EquipmentSlot.CHEST, PALE_STEEL_CHESTPLATE),
                hold(p, EquipmentSlot.LEGS, PALE_STEEL_LEGGINGS), hold(p, EquipmentSlot.FEET, PALE_STEEL_BOOTS));
        p.m_8119_();
        // The full set is needed for these values, so all four pieces are placed before the tick.
        has(p, d(20, 8, 1.2), Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22278_);
        // The set discount is the sum of the pieces: 3 + 4 + 3 + 3 = 13.
        assertEquals(13, WandUtil.soulDiscount(p));
        // In slot order head, chest, legs, feet: 363, 528, 495 and 429, which are 33 times 11, 16,
        // 15 and 13.
        assertEquals(List.of(363, 528, 495, 429), set.stream().map(ItemStack::getMaxDamage).toList());
        assertEquals(20, ModArmorMaterials.PALE_STEEL.m_6646_());
        assertTrue(ModArmorMaterials.PALE_STEEL.m_6230_().test(stack(PALE_STEEL_NUGGET)));
        List<Component> t = tip(set.get(1));
        // Without shift, the chestplate shows only the hint and the discount line, whose argument
        // is 4.
        assertEquals("Hold Shift for details|info.goety.items.soulDiscount" + List.of(4), text(t) + args(t.get(1)));
        assertEquals("assault_expansion:textures/models/armor/pale_steel_armor_layer.png", set.get(2).m_41720_().getArmorTexture(set.get(2), p, EquipmentSlot.LEGS, null));
    }

    @Test
    void privilegedStaffAddsSpellBonusesInHand() {
        ServerPlayer p = player();
        ItemStack s = hold(p, EquipmentSlot.MAINHAND, PRIVILEGED_STAFF);
        p.m_8119_();
        // Held in the main hand the staff gives f_22281_ 7, against the 1 it shows in other slots.
        has(p, d(2, 0.3, 7), SPELL_POTENCY.get(), COOLDOWN_DISCOUNT.get(), Attributes.f_22281_);
        List<Component> t = tip(s);
        assertEquals("+2 Looting while held", t.get(t.size() - 1).getString());
    }

    @Test
    void preachingTomeHealsLookedAtEntityAfterUse() {
        ServerPlayer p = player();
        ServerLevel l = lvl(p);
        // The level random is seeded so runs repeat; the particle check still accepts 10 to 19.
        l.f_46441_ = RandomSource.m_216335_(1);
        ServerPlayer t = new ServerPlayer(l);
        t.m_6034_(0, 0, 3);
        t.m_21153_(10);
        ItemStack s = hold(p, EquipmentSlot.MAINHAND, PREACHING_TOME);
        s.m_41720_().m_7203_(l, p, MH);
        assertTrue(p.m_6117_());
        tick(p, 39);
        // After 39 ticks the tome is still active and the target has not been healed.
        assertEquals(List.of(1, 10F), List.of(s.m_41783_().m_128451_("Active"), t.m_21223_()));
        p.m_8119_();
        // The 40th tick heals 4, ends the use and starts the cooldown.
        assertEquals(List.of(0, 14F, false, true), List.of(s.m_41783_().m_128451_("Active"), t.m_21223_(), p.m_6117_(), p.m_36335_().m_41519_(s.m_41720_())));
        assertTrue(l.sounds.stream().anyMatch(x -> x.sound() == ModSounds.HEAL_SPELL.get()));
        int n = l.particles.size();
        // Every particle recorded must be HEAL_EFFECT_2.
        assertTrue(n >= 10 && n <= 19 && l.particles.stream().allMatch(x -> x.type() == ModParticleTypes.HEAL_EFFECT_2.get()), "" + n);
    }

    @Test
    void royalSummonsForcesIllagerAssault() {
        ServerPlayer p = player();
        ServerLevel l = lvl(p);
        l.f_46441_ = RandomSource.m_216335_(2);
        l.tick();
        ItemStack s = hold(p, EquipmentSlot.MAINHAND, ROYAL_SUMMONS);
        s.m_41720_().m_7203_(l, p, MH);
        tick(p, 24);
        // Over the first 24 ticks one f_123792_ particle is recorded per tick and no Ripper has
        // come yet.
        assertEquals(24, l.particles.stream().filter(x -> x.type() == ParticleTypes.f_123792_).count());
        assertTrue(l.entities.stream().noneMatch(e -> e instanceof Ripper));
        p.m_8119_();
        // On the 25th tick the stack is used up, a sound plays, and a Ripper and a Trampler appear
        // already targeting the player.
        assertTrue(s.m_41619_());
        assertTrue(l.sounds.stream().anyMatch(x -> x.sound() == SoundEvents.f_11862_));
        assertTrue(l.entities.stream().anyMatch(e -> e instanceof Ripper r && r.m_5448_() == p));
        assertTrue(l.entities.stream().anyMatch(e -> e instanceof Trampler r && r.m_5448_() == p));
    }

    @Test
    void rubyScrollTeachesRubyResearch() {
        ServerPlayer p = player();
        ItemStack s = hold(p, EquipmentSlot.MAINHAND, RUBY_SCROLL);
        // Using the scroll returns CONSUME, empties the stack and adds the "ruby" research.
        assertEquals(InteractionResult.CONSUME, s.m_41720_().m_7203_(p.m_9236_(), p, MH).result);
        assertTrue(s.m_41619_());
        assertTrue(((ISoulEnergy.Impl) SEHelper.getCapability(p)).research.contains(ResearchList.getResearch("ruby")));
    }

    @Test
    void musicDiscsAreRecords() {
        for (var d : List.of(MUSIC_DISC_MINISTER, MUSIC_DISC_APOSTLE_NETHER)) {
            RecordItem r = (RecordItem) d.get();
            // Both discs share every value but the sound id, which is picked by comparing with
            // MUSIC_DISC_MINISTER.
            assertEquals(List.of(15, 6000, 1, Rarity.RARE, "assault_expansion:" + (r == MUSIC_DISC_MINISTER.get() ? "minister_theme_disc" : "apostle_theme_nether_disc")),
                    List.of(r.m_43049_(), r.getLengthInTicks(), r.m_41459_(), r.m_41460_(new ItemStack(r)), r.getSound().toString()));
        }
    }

    @Test
    void plushieBlockSqueezesAndAnimates() {
        PlushieTaldatorBlock b = (PlushieTaldatorBlock) PLUSHIE_TALDATOR.get();
        var st = b.m_49966_();
        BlockPos pos = new BlockPos(1, 2, 3);
        assertTrue(ModBlocks.PLUSHIE_ENTITY.get().m_155262_(st));
        ServerPlayer p = player();
        ServerLevel l = lvl(p);
        // The block entity is created and put into the level's map by hand, since the block is
        // never placed.
        PlushieBlockEntity be = (PlushieBlockEntity) b.m_142194_(pos, st);
        l.blockEntities.put(pos, be);
        assertEquals(InteractionResult.CONSUME, b.m_6227_(st, l, pos, p, MH, new BlockHitResult(Direction.UP, pos)));
        // A server-side use sets squeezeTime to 10 and records exactly one squeeze sound.
        assertEquals(List.of(10, List.of(ModSounds.PLUSHIE_SQUEEZE.get())), List.of(be.squeezeTime, l.sounds.stream().map(x -> x.sound()).toList()));
        // One run of the ticker from m_142354_ lowers squeezeTime from 10 to 9.
        b.m_142354_(l, st, ModBlocks.PLUSHIE_ENTITY.get()).m_155252_(l, pos, st, be);
        assertEquals(9, be.squeezeTime);
        ClientLevel c = new ClientLevel(l.m_46472_());
        PlushieBlockEntity cbe = (PlushieBlockEntity) b.m_142194_(pos, st);
        c.blockEntities.put(pos, cbe);
        assertEquals(InteractionResult.SUCCESS, b.m_6227_(st, c, pos, p, MH, new BlockHitResult(Direction.UP, pos)));
        // On a client level the use returns SUCCESS and still sets squeezeTime to 10, but no sound
        // is recorded there.
        assertEquals(List.of(10, true), List.of(cbe.squeezeTime, c.sounds.isEmpty()));
    }

    /**
     * Written with single quotes; JsonParser.parseString reads it leniently, so they parse.
     */
    static final String RECIPE = "{'type':'assault_expansion:durability_shapeless','ingredients':[{'item':'goety:great_hammer'},{'item':'assault_expansion:pale_steel_nugget'}],'result':{'item':'assault_expansion:magic_ruby','count':2}}";

    static DurabilityShapelessRecipe recipe() {
        JsonObject j = JsonParser.parseString(RECIPE).getAsJsonObject();
        // The serializer is chosen by the JSON's type field, and the recipe gets the id
        // assault_expansion:r.
        return (DurabilityShapelessRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(j.get("type").getAsString())).m_6729_(new ResourceLocation("assault_expansion", "r"), j);
    }

    static TransientCraftingContainer grid(int damage) {
        // Slot 0 holds the hammer with the given damage, slot 1 the nugget, and slots 2 and 3 stay
        // empty.
        TransientCraftingContainer g = new TransientCraftingContainer(2, 2);
        g.items.set(0, new ItemStack(com.Polarice3.Goety.common.items.ModItems.GREAT_HAMMER.get()));
        g.items.get(0).setDamageValue(damage);
        g.items.set(1, stack(PALE_STEEL_NUGGET));
        return g;
    }

    @SuppressWarnings("unchecked")
    static NonNullList<ItemStack> rest(DurabilityShapelessRecipe r, TransientCraftingContainer g) { return r.m_7457_(g); }

    @Test
    void durabilityRecipeGivesTheHammerBackWorn() {
        DurabilityShapelessRecipe r = recipe();
        assertEquals(2, r.getResult().m_41613_());
        TransientCraftingContainer g = grid(700);
        NonNullList<ItemStack> rest = rest(r, g);
        // The returned hammer has 700 + 200 = 900 damage while the one in the grid stays at 700,
        // so the remainder is a separate stack.
        assertEquals(List.of(900, 700), List.of(rest.get(0).getDamageValue(), g.items.get(0).getDamageValue()));
        assertTrue(rest.get(1).m_41619_() && rest.get(2).m_41619_() && rest.get(3).m_41619_());
    }

    @Test
    void newItemsServeTheirCallers() {
        ServerPlayer p = player();
        wear(p, "head", MAGIC_CROWN);
        p.m_6469_(p.m_269291_().m_269104_(null, null), 8);
        // With the crown worn, 8 damage is expected to leave the player at 16.
        assertEquals(16, p.m_21223_());
        ItemStack hat = wear(p, "head", MINISTER_HAT_3);
        MultiBufferSource.Recorder buf = new MultiBufferSource.Recorder();
        CuriosRendererRegistry.getRenderer(hat.m_41720_()).get().render(hat, CuriosApi.getCuriosInventory(p).resolve().get().context(0), new PoseStack(), null, buf, 0, 0, 0, 0, 0, 0, 0);
        // The renderer registered for the hat is expected to draw with the minister_hat_3 texture
        // in its first buffer.
        assertEquals("assault_expansion:textures/models/curios/minister_hat_3.png", buf.buffers.get(0).type.texture.toString());
        ItemStack plush = wear(p, "head", PLUSHIE_TALDATOR_ITEM);
        assertSame(PlushieTaldatorBlock.BLOCK, ((BlockItem) plush.m_41720_()).m_40614_());
        // The plushie item and block must point at each other both ways.
        assertSame(PLUSHIE_TALDATOR_ITEM.get(), PlushieTaldatorBlock.BLOCK.m_5456_());
        Ripper r = new Ripper(ModEntityType.RIPPER.get(), lvl(p));
        // With this seed, the FinalizeSpawn event is expected to give the Ripper gold armour worth
        // 11.
        r.f_19796_ = RandomSource.m_216335_(189487);
        post(new MobSpawnEvent.FinalizeSpawn(r, lvl(p), MobSpawnType.EVENT));
        assertSame(GOLD_RIPPER_ARMOR.get(), r.m_6844_(EquipmentSlot.CHEST).m_41720_());
        has(r, d(11), Attributes.f_22284_);
        buf = new MultiBufferSource.Recorder();
        @SuppressWarnings("unchecked")
        var rr = (LivingEntityRenderer<Ripper, ?>) Minecraft.m_91087_().m_91290_().m_114382_(r);
        // Every render layer is drawn, and the first buffer must use the gold ripper armour
        // texture.
        for (var layer : rr.layers) layer.m_6494_(new PoseStack(), buf, 0, r, 0, 0, 0, 0, 0, 0);
        assertEquals("assault_expansion:textures/entity/ripper_armor/gold.png", buf.buffers.get(0).type.texture.toString());
    }
}
