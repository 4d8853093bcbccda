/*
 * Defines a rare three-level main-hand enchantment whose m_6081_ accepts only HoeItem stacks,
 * while the superclass receives the DIGGER category.
 */
package com.bribeno.toolsandcombat.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class InstantHarvestEnchantment extends Enchantment {
    public InstantHarvestEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Levels 1 to 3 give 15, 25 and 35, and m_6175_ adds 15 to each.
        return 15 + (level - 1) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 15;
    }

    @Override
    public int m_6586_() {
        // This is one level more than FertilityEnchantment, which uses the same cost formula.
        return 3;
    }
    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof HoeItem;
    }
}
