/*
 * Defines an uncommon main-hand enchantment for SwordItem stacks with four levels, the most of any
 * enchantment here.
 */
package com.bribeno.toolsandcombat.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class HunterEnchantment extends Enchantment {
    public HunterEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Levels 1 to 4 give 5, 13, 21 and 29, and m_6175_ adds 20, so level 4 gives 49.
        return 5 + (level - 1) * 8;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 20;
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Adds no exclusions of its own, so the answer is the superclass check alone.
        return super.m_5975_(enchantment);
    }
}
