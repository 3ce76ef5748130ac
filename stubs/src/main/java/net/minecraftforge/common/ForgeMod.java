// Stand-in for Forge's ForgeMod: plain, for running the mod outside the game.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

@Mod("forge")
public class ForgeMod {
    /**
     * Only the reach attribute is registered here, unlike Forge, which registers many more.
     */
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");
    public static final RegistryObject<Attribute> ENTITY_REACH = ATTRIBUTES.register("entity_reach", () -> new Attribute("forge.entity_reach", 3.0D));

    public ForgeMod(FMLJavaModLoadingContext c) { ATTRIBUTES.register(c.getModEventBus()); }
}
