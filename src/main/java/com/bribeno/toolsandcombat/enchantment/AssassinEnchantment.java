/*
 * Defines a very rare single-level main-hand enchantment whose m_6081_ accepts only DaggerItem
 * stacks.
 */
package com.bribeno.toolsandcombat.enchantment;

import com.bribeno.toolsandcombat.item.DaggerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AssassinEnchantment extends Enchantment {
    public AssassinEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Fixed at 20 whatever the level, so m_6175_ always returns 50.
        return 20;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 30;
    }

    @Override
    public int m_6586_() {
        // With 1 as the only level, the two cost methods always return the same pair, 20 and 50.
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof DaggerItem;
    }
}
