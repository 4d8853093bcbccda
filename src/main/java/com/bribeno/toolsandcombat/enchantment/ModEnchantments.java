/*
 * Holds one deferred register for all eleven of the mod's enchantments under the "toolsandcombat"
 * namespace and attaches it to an event bus through register. Each entry is built from its
 * constructor reference only when the register fires on the bus, so no RegistryObject here may be
 * resolved with get() before then. ImpactEnchantment reads FAST_MINING, and ModEffects reads
 * HEMORRHAGE, in this way at run time.
 */
package com.bribeno.toolsandcombat.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(Registries.f_256762_, "toolsandcombat");

    /**
     * The string is the registry path under the toolsandcombat namespace, and each one must be
     * unique within this register.
     */
    public static final RegistryObject<Enchantment> BACKSTAB = ENCHANTMENTS.register("backstab",
            BackstabEnchantment::new);
    public static final RegistryObject<Enchantment> HEMORRHAGE = ENCHANTMENTS.register("hemorrhage",
            HemorrhageEnchantment::new);
    public static final RegistryObject<Enchantment> ASSASSIN = ENCHANTMENTS.register("assassin",
            AssassinEnchantment::new);
    public static final RegistryObject<Enchantment> HUNTER = ENCHANTMENTS.register("hunter",
            HunterEnchantment::new);
    public static final RegistryObject<Enchantment> AGILITY = ENCHANTMENTS.register("agility",
            AgilityEnchantment::new);
    public static final RegistryObject<Enchantment> INSTANT_HARVEST = ENCHANTMENTS.register("instant_harvest",
            InstantHarvestEnchantment::new);
    public static final RegistryObject<Enchantment> FERTILITY = ENCHANTMENTS.register("fertility",
            FertilityEnchantment::new);

    public static final RegistryObject<Enchantment> FRACTURE = ENCHANTMENTS.register("fracture",
            FractureEnchantment::new);
    public static final RegistryObject<Enchantment> FAST_MINING = ENCHANTMENTS.register("fast_mining",
            FastMiningEnchantment::new);

    public static final RegistryObject<Enchantment> SMASH = ENCHANTMENTS.register("smash",
            SmashEnchantment::new);
    public static final RegistryObject<Enchantment> IMPACT = ENCHANTMENTS.register("impact",
            ImpactEnchantment::new);

    /**
     * Must be called with the mod event bus during setup, or none of the RegistryObjects above
     * will resolve.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
