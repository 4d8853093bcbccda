/*
 * Defines a rare three-level enchantment for PickaxeItem stacks that m_5975_ keeps from combining
 * with Enchantments.f_44986_.
 */
package com.bribeno.toolsandcombat.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class FractureEnchantment extends Enchantment {
    public FractureEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Levels 1 to 3 give 15, 24 and 33, and m_6175_ is each of these plus 15.
        return 15 + (level - 1) * 9;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 15;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof PickaxeItem;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // This one enchantment is refused by an identity comparison. Every other enchantment falls
        // through to the superclass rule.
        if (enchantment == Enchantments.f_44986_) {
            return false;
        }
        return super.m_5975_(enchantment);
    }
}
