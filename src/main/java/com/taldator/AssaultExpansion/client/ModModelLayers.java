/*
 * Declares two model layer locations that share one resource location in the assault_expansion
 * namespace and differ only in their layer names, inner and outer.
 */
package com.taldator.AssaultExpansion.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
	public static final ModelLayerLocation PALE_STEEL_ARMOR_INNER =
			new ModelLayerLocation(new ResourceLocation("assault_expansion", "pale_steel_armor"), "inner");
	public static final ModelLayerLocation PALE_STEEL_ARMOR_OUTER =
			new ModelLayerLocation(new ResourceLocation("assault_expansion", "pale_steel_armor"), "outer");
}
