// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) {
        super(properties);
    }

    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        // The game stores these separately from normal enchantments and keeps the higher level.
        book.enchant(instance.enchantment(), instance.level());
    }
}
