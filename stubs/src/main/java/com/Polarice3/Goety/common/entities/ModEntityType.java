// Stand-in for Goety's ModEntityType: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities;

import com.Polarice3.Goety.common.entities.ally.illager.raider.*;
import com.Polarice3.Goety.common.entities.ally.undead.zombie.*;
import com.Polarice3.Goety.common.entities.boss.*;
import com.Polarice3.Goety.common.entities.hostile.illagers.*;
import com.Polarice3.Goety.common.entities.hostile.servants.*;
import com.Polarice3.Goety.common.entities.projectiles.*;
import com.Polarice3.Goety.common.entities.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraftforge.registries.*;

public class ModEntityType {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goety");
    public static final RegistryObject<EntityType<Trampler>> TRAMPLER = reg("trampler", 1.95F, 2.2F);
    public static final RegistryObject<EntityType<Ripper>> RIPPER = reg("ripper", 0.6F, 0.85F);
    public static final RegistryObject<EntityType<Minister>> MINISTER = reg("minister", 0.6F, 1.95F);
    public static final RegistryObject<EntityType<Apostle>> APOSTLE = reg("apostle", 0.6F, 1.95F);
    public static final RegistryObject<EntityType<AbstractIllager>> VIZIER = reg("vizier", 0.6F, 1.95F);
    public static final RegistryObject<EntityType<Damned>> DAMNED = reg("damned", 0.6F, 1.95F);
    public static final RegistryObject<EntityType<RipperServant>> RIPPER_SERVANT = reg("ripper_servant", 0.6F, 0.85F);
    public static final RegistryObject<EntityType<AllyVex>> ALLY_VEX = reg("ally_vex", 0.4F, 0.8F);
    public static final RegistryObject<EntityType<ZombieRoyalGuardServant>> BLACKGUARD_SERVANT = reg("blackguard_servant", 0.6F, 1.95F);
    public static final RegistryObject<EntityType<ZombieRoyalGuardServant>> BLACKGUARD_VARIANT_SERVANT = reg("blackguard_variant_servant", 0.6F, 1.95F);
    public static final RegistryObject<EntityType<Fangs>> FANGS = misc("fangs", 0.5F, 0.8F);
    public static final RegistryObject<EntityType<ViciousTooth>> VICIOUS_TOOTH = misc("vicious_tooth", 0.5F, 0.8F);
    public static final RegistryObject<EntityType<HellBlast>> HELL_BLAST = misc("hell_blast", 1.0F, 1.0F);
    public static final RegistryObject<EntityType<NetherMeteor>> NETHER_METEOR = misc("nether_meteor", 1.0F, 1.0F);
    public static final RegistryObject<EntityType<IllBomb>> ILL_BOMB = misc("ill_bomb", 0.25F, 0.25F);
    public static final RegistryObject<EntityType<MagicBolt>> MAGIC_BOLT = misc("magic_bolt", 0.3125F, 0.3125F);
    public static final RegistryObject<EntityType<SwordProjectile>> SWORD_PROJECTILE = misc("sword_projectile", 0.5F, 0.5F);
    public static final RegistryObject<EntityType<CameraShake>> CAMERA_SHAKE = misc("camera_shake", 0.0F, 0.0F);

    /**
     * Types here get only a category and a size, with no entity factory, unlike Goety's, which
     * builds each type with a factory so the game can spawn it.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> reg(String n, float w, float h) { return ENTITY_TYPES.register(n, () -> new EntityType<>(MobCategory.MONSTER, w, h)); }
    private static <T extends Entity> RegistryObject<EntityType<T>> misc(String n, float w, float h) { return ENTITY_TYPES.register(n, () -> new EntityType<>(MobCategory.MISC, w, h)); }
}
