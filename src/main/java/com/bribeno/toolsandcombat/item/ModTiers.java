/*
 * Declares two tool tiers as anonymous Tier implementations and registers each with
 * TierSortingRegistry under a "toolsandcombat" ResourceLocation, placing COPPER after STONE and
 * before IRON, and EMERALD after IRON and before DIAMOND. Registration runs as the class's static
 * fields initialize, so the first use of ModTiers triggers it.
 */
package com.bribeno.toolsandcombat.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.TierSortingRegistry;

public class ModTiers {

    public static final Tier COPPER = TierSortingRegistry.registerTier(
            new Tier() {
                @Override
                public int m_6609_() {
                    return 180;
                }

                @Override
                public float m_6624_() {
                    return 5F;
                }

                @Override
                public float m_6631_() {
                    // DaggerItem adds this to its pDamage, so a copper dagger built with pDamage 2
                    // gets a 3.5 damage modifier.
                    return 1.5F;
                }

                @Override
                public int m_6604_() {
                    return 1;
                }

                @Override
                public int m_6601_() {
                    return 24;
                }

                @Override
                public Ingredient m_6282_() {
                    // Uses the same item, Items.f_151052_, as COPPER armor's repair ingredient in
                    // ModArmorMaterials.
                    return Ingredient.m_43929_(Items.f_151052_);
                }
            }, new ResourceLocation("toolsandcombat", "copper"),
            List.of(Tiers.STONE),    // Сильнее каменных
            List.of(Tiers.IRON)      // Слабее железных
    );

    public static final Tier EMERALD = TierSortingRegistry.registerTier(
            new Tier() {
                @Override
                public int m_6609_() {
                    return 900;
                }

                @Override
                public float m_6624_() {
                    return 7F;
                }

                @Override
                public float m_6631_() {
                    // With DaggerItem, pDamage 2 on this tier gives a 4.5 damage modifier.
                    return 2.5F;
                }

                @Override
                public int m_6604_() {
                    return 2;
                }

                @Override
                public int m_6601_() {
                    // Matches EMERALD armor's enchantment value of 20 in ModArmorMaterials.
                    return 20;
                }

                @Override
                public Ingredient m_6282_() {
                    return Ingredient.m_43929_(Items.f_42616_);
                }
            }, new ResourceLocation("toolsandcombat", "emerald"),
            List.of(Tiers.IRON),     // Сильнее железных
            List.of(Tiers.DIAMOND)   // Слабее алмазных
    );

}
