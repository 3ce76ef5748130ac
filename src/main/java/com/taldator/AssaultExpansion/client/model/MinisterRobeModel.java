package com.taldator.AssaultExpansion.client.model;

import net.minecraft.client.model.geom.ModelPart;

/**
 * The minister's robe has the sorcerer's robe's shape: a humanoid robe with a cape drawn through renderCape.
 */
public class MinisterRobeModel extends SorcererRobeModel {
    public MinisterRobeModel(ModelPart root) {
        super(root);
    }
}
