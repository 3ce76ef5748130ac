/*
 * Ties a Goety research Scroll to the RUBY entry, adding nothing else.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.common.items.research.Scroll;

public class RubyScrollItem extends Scroll {

    public RubyScrollItem() {
        super(ModResearchList.RUBY);
    }
}
