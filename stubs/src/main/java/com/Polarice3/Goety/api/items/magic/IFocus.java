// Stand-in for Goety's IFocus: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.items.magic;

import com.Polarice3.Goety.api.magic.*;

public interface IFocus { ISpell getSpell(); }
