/*
 * Defines a rare three-level enchantment for DaggerItem stacks that m_5975_ keeps apart from every
 * DamageEnchantment.
 */
package com.bribeno.toolsandcombat.enchantment;

import com.bribeno.toolsandcombat.item.DaggerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BackstabEnchantment extends Enchantment {
    public BackstabEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Levels 1 to 3 give 10, 19 and 28, and m_6175_ adds 20 to each.
        return 10 + (level - 1) * 9;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 20;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof DaggerItem;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Any DamageEnchantment is rejected first. Any other enchantment must still pass the
        // superclass check, so both conditions have to hold.
        return !(enchantment instanceof DamageEnchantment) && super.m_5975_(enchantment);
    }

}
