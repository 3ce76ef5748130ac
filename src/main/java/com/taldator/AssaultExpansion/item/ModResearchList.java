/*
 * Creates one Goety Research named ruby and, when register runs, hands it to Goety's ResearchList
 * under that same key.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.common.research.Research;
import com.Polarice3.Goety.common.research.ResearchList;

public class ModResearchList {

    public static final Research RUBY = new Research("ruby");

    public static void register() {
        ResearchList.registerResearch("ruby", RUBY);
    }
}
