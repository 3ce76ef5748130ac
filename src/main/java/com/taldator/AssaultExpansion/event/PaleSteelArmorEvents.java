/*
 * Registers the pale steel armour's inner and outer model layers on the client mod bus. It pairs
 * ModModelLayers PALE_STEEL_ARMOR_INNER and PALE_STEEL_ARMOR_OUTER with PaleSteelArmorModel's
 * createInnerLayer and createOuterLayer.
 */
package com.taldator.AssaultExpansion.event;

import com.taldator.AssaultExpansion.client.ModModelLayers;
import com.taldator.AssaultExpansion.client.model.PaleSteelArmorModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PaleSteelArmorEvents {

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The factories go in as method references, so this handler never calls them itself.
        event.registerLayerDefinition(ModModelLayers.PALE_STEEL_ARMOR_INNER, PaleSteelArmorModel::createInnerLayer);
        event.registerLayerDefinition(ModModelLayers.PALE_STEEL_ARMOR_OUTER, PaleSteelArmorModel::createOuterLayer);
    }
}
