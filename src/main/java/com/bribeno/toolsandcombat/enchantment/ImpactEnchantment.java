/*
 * Defines a very rare three-level enchantment for HammerItem stacks that m_5975_ keeps from
 * combining with two Enchantments constants and with this mod's FAST_MINING.
 */
package com.bribeno.toolsandcombat.enchantment;

import com.bribeno.toolsandcombat.item.HammerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ImpactEnchantment extends Enchantment {
    public ImpactEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Levels 1 to 3 give 20, 32 and 44, and m_6175_ adds 25 to each.
        return 20 + (level - 1) * 12;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 25;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof HammerItem;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // FAST_MINING.get() is resolved on every call, so this check works only after
        // ModEnchantments has been registered and its registry filled.
        if (enchantment == Enchantments.f_44987_ ||
                enchantment == Enchantments.f_44985_ ||
                enchantment == ModEnchantments.FAST_MINING.get()) {
            return false;
        }
        return super.m_5975_(enchantment);
    }
}
