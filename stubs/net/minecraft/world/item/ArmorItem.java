// Stand-in for Minecraft's ArmorItem: defense and durability come from the material.
package net.minecraft.world.item;

/**
 * Gives no attribute modifiers, unlike the game, which adds armor and toughness for the item's
 * slot.
 */
public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final int defense;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.defense = material.m_7366_(type);
        this.durability = material.m_266425_(type);
    }

    public ArmorMaterial getMaterial() {
        return material;
    }

    public int getDefense() {
        return defense;
    }

    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}
