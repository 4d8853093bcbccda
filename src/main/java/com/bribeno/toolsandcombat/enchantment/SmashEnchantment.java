/*
 * Defines a very rare single-level enchantment whose m_6081_ accepts only HammerItem stacks,
 * although the superclass is given the WEAPON category.
 */
package com.bribeno.toolsandcombat.enchantment;

import com.bribeno.toolsandcombat.item.HammerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SmashEnchantment extends Enchantment {
    public SmashEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Fixed at 30 for any level, so m_6175_ always returns 70, the largest such value among
        // these enchantments.
        return 30;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 40;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof HammerItem;
    }
}
