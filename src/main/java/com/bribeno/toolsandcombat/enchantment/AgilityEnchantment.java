/*
 * Defines a rare main-hand enchantment with 2 levels from m_6586_, whose m_6081_ accepts only
 * SwordItem or DaggerItem stacks.
 */
package com.bribeno.toolsandcombat.enchantment;

import com.bribeno.toolsandcombat.item.DaggerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AgilityEnchantment extends Enchantment {
    public AgilityEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 15 and level 2 gives 27.
        return 15 + (level - 1) * 12;
    }

    @Override
    public int m_6175_(int level) {
        // Always 15 above m_6183_, for example 30 at level 1 and 42 at level 2.
        return this.m_6183_(level) + 15;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof DaggerItem;
    }
}
