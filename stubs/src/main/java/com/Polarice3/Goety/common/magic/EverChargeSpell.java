// Stand-in for Goety's EverChargeSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.*;

public abstract class EverChargeSpell extends Spell { protected EverChargeSpell(int c, int co, SpellType t) { super(c, 0, co, t); } }
