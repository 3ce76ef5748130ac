/*
 * Mod entry point that, while being constructed, passes the mod event bus to the item, creative
 * tab, recipe serializer, sound and painting registrars, sets up networking, subscribes game-event
 * handlers on the Forge bus and registers the common config. Common setup then uses reflection to
 * add PlushieTaldatorBlock.BLOCK to the block set of the block entity type registered as
 * goety:plushie, running that patch on the main thread, and logs several Config values. On the
 * physical client only, ClientModEvents binds Curios renderers to the wearable items and adds an
 * item property for the preaching tome.
 */
package com.taldator.AssaultExpansion;

import com.taldator.AssaultExpansion.block.PlushieTaldatorBlock;
import com.taldator.AssaultExpansion.client.renderer.ConquestBeltRenderer;
import com.taldator.AssaultExpansion.client.renderer.EmeraldBowRenderer;
import com.taldator.AssaultExpansion.client.renderer.MagicCrownRenderer;
import com.taldator.AssaultExpansion.client.renderer.MagicMasteryNecklaceRenderer;
import com.taldator.AssaultExpansion.client.renderer.MinisterHatRenderer;
import com.taldator.AssaultExpansion.client.renderer.MinisterRobeRenderer;
import com.taldator.AssaultExpansion.client.renderer.PlushieTaldatorCurioRenderer;
import com.taldator.AssaultExpansion.client.renderer.SorcererRobeRenderer;
import com.taldator.AssaultExpansion.event.IllagerArmorEvents;
import com.taldator.AssaultExpansion.init.ModNetwork;
import com.taldator.AssaultExpansion.init.ModSounds;
import com.taldator.AssaultExpansion.item.ModCreativeModeTabs;
import com.taldator.AssaultExpansion.item.ModItems;
import com.taldator.AssaultExpansion.item.ModResearchList;
import com.taldator.AssaultExpansion.recipe.ModRecipeSerializers;
import com.taldator.AssaultExpansion.registry.ModPaintingVariants;
import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod(AssaultExpansion.MOD_ID)
public class AssaultExpansion {

    public static final String MOD_ID = "assault_expansion";
    private static final Logger LOGGER = LogUtils.getLogger();

    public AssaultExpansion(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Only adds the listener; commonSetup runs later, when the loader fires
        // FMLCommonSetupEvent on the mod bus.
        modEventBus.addListener(this::commonSetup);

        // Each registrar is handed the mod bus here during construction, ahead of the later
        // lifecycle events that this class listens for.
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModRecipeSerializers.register(modEventBus);
        ModSounds.register(modEventBus);
        ModPaintingVariants.PAINTING_VARIANTS.register(modEventBus);
        ModNetwork.register();

        // Register event handlers
        MinecraftForge.EVENT_BUS.register(this);
        // Registering a Class subscribes only its static @SubscribeEvent methods, while
        // register(this) on the line above subscribes instance methods such as onServerStarting.
        MinecraftForge.EVENT_BUS.register(IllagerArmorEvents.class);
        LOGGER.info("IllagerArmorEvents registered to FORGE bus");
        // Registers Config.SPEC as this mod's COMMON config; commonSetup later reads fields of
        // Config.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Registers the research list at once, but defers the reflective plushie patch through
     * enqueueWork, which runs the task on the main thread after parallel setup, since it writes
     * into an object shared with another mod.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");
        ModResearchList.register();
        event.enqueueWork(() -> {
            try {
                // The type is looked up by id at this point; when nothing is registered under
                // goety:plushie the patch logs an error and returns without changing anything.
                var plushieType = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("goety", "plushie"));
                if (plushieType == null) {
                    LOGGER.error("goety:plushie type not found");
                    return;
                }

                // 查找目标字段（平台无关）
                Field validField = null;
                // Searches BlockEntityType's declared fields by type rather than by name and takes
                // the first one whose type is a Set, whose value is then treated as the set of
                // blocks the type accepts.
                Field[] fields = BlockEntityType.class.getDeclaredFields();
                for (Field f : fields) {
                    if (Set.class.isAssignableFrom(f.getType())) {
                        validField = f;
                        break;
                    }
                }
                // The thrown exception is caught below, so setup continues with only an error
                // logged.
                if (validField == null) throw new NoSuchFieldException("No Set field found");
                // Lets get and set reach the field whatever its access modifier.
                validField.setAccessible(true);

                @SuppressWarnings("unchecked")
                Set<Block> old = (Set<Block>) validField.get(plushieType);
                // Copies into a new HashSet instead of adding to the existing set, which may be
                // unmodifiable and would then throw UnsupportedOperationException on add.
                Set<Block> validBlocks = new HashSet<>(old);
                // Membership is checked against this exact static instance, so the plushie block
                // in the world must be PlushieTaldatorBlock.BLOCK for the goety type to accept it.
                validBlocks.add(PlushieTaldatorBlock.BLOCK);

                // 用包装后的不可变集合填回去
                validField.set(plushieType, Collections.unmodifiableSet(validBlocks));
                LOGGER.info("Added plushie_taldator to goety PLUSHIE validBlocks");
            } catch (Throwable t) {
                // Catching Throwable keeps any reflection or access failure, errors included, from
                // escaping the enqueued work; the field keeps its old set because set is the final
                // step.
                LOGGER.error("Failed to add plushie_taldator to goety PLUSHIE", t);
            }
        });

        // Logs the registry key of Blocks.f_50493_ only when Config.logDirtBlock is true.
        if (Config.logDirtBlock) {
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));
        }

        // Concatenates Config.magicNumberIntroduction and Config.magicNumber into a single log
        // message.
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // Logs each entry of Config.items on its own line via toString; an empty collection logs
        // nothing.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    /**
     * Reached only because register(this) in the constructor subscribed this instance to the Forge
     * bus; it only logs.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    /**
     * With bus MOD and Dist.CLIENT the loader subscribes these static methods to the mod bus only
     * on the physical client, so the renderer classes are never referenced on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = AssaultExpansion.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());

            // Each call pairs an item, resolved with get after registration, with a renderer
            // factory given as a constructor reference rather than a shared renderer instance.
            CuriosRendererRegistry.register(ModItems.MAGIC_CROWN.get(), MagicCrownRenderer::new);
            CuriosRendererRegistry.register(ModItems.EMERALD_BOW.get(), EmeraldBowRenderer::new);
            CuriosRendererRegistry.register(ModItems.CONQUEST_BELT.get(), ConquestBeltRenderer::new);

            // All seven sorcerer robe tiers share SorcererRobeRenderer; a new tier is bound only
            // if it gets its own line like these.
            CuriosRendererRegistry.register(ModItems.SORCERER_ROBE.get(), SorcererRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.STONE_SORCERER_ROBE.get(), SorcererRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.IRON_SORCERER_ROBE.get(), SorcererRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.GOLD_SORCERER_ROBE.get(), SorcererRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.EMERALD_SORCERER_ROBE.get(), SorcererRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.DIAMOND_SORCERER_ROBE.get(), SorcererRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.RUBY_SORCERER_ROBE.get(), SorcererRobeRenderer::new);

            // Register the preaching tome texture overrides
            ItemProperties.register(
                    ModItems.PREACHING_TOME.get(),
                    new ResourceLocation("active"),
                    (stack, level, entity, seed) -> stack.m_41784_().m_128451_("Active")
            );

            // Minister robes and minister hats use separate renderer classes, each shared across
            // the numbered variants listed.
            CuriosRendererRegistry.register(ModItems.MINISTER_ROBE.get(), MinisterRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.MINISTER_ROBE_2.get(), MinisterRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.MINISTER_ROBE_3.get(), MinisterRobeRenderer::new);
            CuriosRendererRegistry.register(ModItems.MINISTER_HAT_2.get(), MinisterHatRenderer::new);
            CuriosRendererRegistry.register(ModItems.MINISTER_HAT_3.get(), MinisterHatRenderer::new);

            // The seven necklace tiers share MagicMasteryNecklaceRenderer in the same way the robe
            // tiers share theirs.
            CuriosRendererRegistry.register(ModItems.MAGIC_MASTERY_NECKLACE.get(), MagicMasteryNecklaceRenderer::new);
            CuriosRendererRegistry.register(ModItems.STONE_MAGIC_MASTERY_NECKLACE.get(), MagicMasteryNecklaceRenderer::new);
            CuriosRendererRegistry.register(ModItems.IRON_MAGIC_MASTERY_NECKLACE.get(), MagicMasteryNecklaceRenderer::new);
            CuriosRendererRegistry.register(ModItems.GOLD_MAGIC_MASTERY_NECKLACE.get(), MagicMasteryNecklaceRenderer::new);
            CuriosRendererRegistry.register(ModItems.EMERALD_MAGIC_MASTERY_NECKLACE.get(), MagicMasteryNecklaceRenderer::new);
            CuriosRendererRegistry.register(ModItems.DIAMOND_MAGIC_MASTERY_NECKLACE.get(), MagicMasteryNecklaceRenderer::new);
            CuriosRendererRegistry.register(ModItems.RUBY_MAGIC_MASTERY_NECKLACE.get(), MagicMasteryNecklaceRenderer::new);

            // Binds a Curios renderer for the plushie item when worn, separate from the placed
            // block that PlushieTaldatorBlock defines.
            CuriosRendererRegistry.register(ModItems.PLUSHIE_TALDATOR_ITEM.get(), PlushieTaldatorCurioRenderer::new);
        }
    }
}
