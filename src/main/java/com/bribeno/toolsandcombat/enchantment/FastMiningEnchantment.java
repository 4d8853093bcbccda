/*
 * Defines a rare main-hand digging enchantment that m_6081_ grants only to HammerItem stacks. It
 * has a single level from m_6586_, so ItemRulesTest prints one pair, 20-50.
 */
package com.bribeno.toolsandcombat.enchantment;

import com.bribeno.toolsandcombat.item.HammerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FastMiningEnchantment extends Enchantment {
    public FastMiningEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Fixed at 20 for every level.
        return 20;
    }

    @Override
    public int m_6175_(int level) {
        // Stays 30 above m_6183_ at every level, so level 1 gives 20 + 30 = 50.
        return this.m_6183_(level) + 30;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Only HammerItem stacks qualify; Impact refuses this enchantment.
        return stack.m_41720_() instanceof HammerItem;
    }
}
