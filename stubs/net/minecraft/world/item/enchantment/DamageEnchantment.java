// Stand-in for Minecraft's DamageEnchantment: refuses every other damage enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class DamageEnchantment extends Enchantment {
    public DamageEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        return !(other instanceof DamageEnchantment);
    }
}
