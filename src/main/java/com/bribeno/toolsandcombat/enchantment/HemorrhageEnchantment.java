/*
 * Defines a rare main-hand weapon enchantment with two levels that m_6081_ grants to any SwordItem
 * stack. ItemRulesTest shows this covers both the swords and the daggers, and its pairs read 15-35
 * and 25-45.
 */
package com.bribeno.toolsandcombat.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class HemorrhageEnchantment extends Enchantment {
    public HemorrhageEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Rises by 10 per level, giving 15 at level 1 and 25 at level 2.
        return 15 + (level - 1) * 10;
    }

    @Override
    public int m_6175_(int level) {
        // Keeps a fixed gap of 20 over m_6183_: 15 + 20 = 35 at level 1 and 25 + 20 = 45 at level
        // 2.
        return this.m_6183_(level) + 20;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Daggers are SwordItems too.
        return stack.m_41720_() instanceof SwordItem;
    }
}
