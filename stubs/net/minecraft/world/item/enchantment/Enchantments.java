// Stand-in for Minecraft's Enchantments: the ones the mod names, and sharpness.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    private static final EquipmentSlot[] MAINHAND = {EquipmentSlot.MAINHAND};

    public static final Enchantment f_44985_ = new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, MAINHAND) {};
    public static final Enchantment f_44986_ = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.DIGGER, MAINHAND) {};
    public static final Enchantment f_44987_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, MAINHAND) {};
    /**
     * Sharpness tops out at level 1 here, where Minecraft's reaches 5.
     */
    public static final Enchantment SHARPNESS = new DamageEnchantment(Enchantment.Rarity.COMMON, MAINHAND);
}
