/*
 * Defines two armor materials, EMERALD and COPPER, each carrying per-piece protection values, a
 * durability multiplier, an enchantment value, an equip sound, toughness, knockback resistance and
 * a supplier for its repair ingredient. Durability for a piece is a shared per-type base from
 * HEALTH_FUNCTION_FOR_TYPE times the material's multiplier, while protection comes from the
 * material's own map. The name handed out gains the "toolsandcombat:" prefix.
 */
package com.bribeno.toolsandcombat.item;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * The lambda fills a fresh EnumMap with this material's protection value for each armor piece.
     */
    EMERALD("emerald", 25, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), enumMap -> {
        enumMap.put(ArmorItem.Type.BOOTS, 2);
        enumMap.put(ArmorItem.Type.LEGGINGS, 5);
        enumMap.put(ArmorItem.Type.CHESTPLATE, 7);
        enumMap.put(ArmorItem.Type.HELMET, 2);
    }), 20, SoundEvents.f_11673_, 0.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_42616_)),
    COPPER("copper", 12, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), enumMap -> {
        enumMap.put(ArmorItem.Type.BOOTS, 1);
        enumMap.put(ArmorItem.Type.LEGGINGS, 4);
        enumMap.put(ArmorItem.Type.CHESTPLATE, 5);
        enumMap.put(ArmorItem.Type.HELMET, 1);
    }), 24, SoundEvents.f_11677_, 0.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_151052_));

    /**
     * Base durability per piece, shared by both materials and scaled by each material's multiplier
     * in m_266425_.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (healthMap) -> {
        healthMap.put(ArmorItem.Type.BOOTS, 13);
        healthMap.put(ArmorItem.Type.LEGGINGS, 15);
        healthMap.put(ArmorItem.Type.CHESTPLATE, 16);
        healthMap.put(ArmorItem.Type.HELMET, 11);
    });
    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;


    private ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType, int enchantmentValue, SoundEvent soundEvent, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionFunctionForType = protectionFunctionForType;
        this.enchantmentValue = enchantmentValue;
        this.soundEvent = soundEvent;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    public int m_266425_(ArmorItem.Type type) {
        // Example: an EMERALD chestplate gets 16 × 25 = 400 and COPPER boots get 13 × 12 = 156. A
        // type absent from the table would give null, and unboxing it would throw a
        // NullPointerException.
        return HEALTH_FUNCTION_FOR_TYPE.get(type) * this.durabilityMultiplier;
    }

    public int m_7366_(ArmorItem.Type type) {
        // The same null rule holds here: a type missing from this material's map would throw on
        // unboxing.
        return protectionFunctionForType.get(type);
    }

    public int m_6646_() {
        return enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return soundEvent;
    }

    public Ingredient m_6230_() {
        return repairIngredient.get();
    }

    public String m_6082_() {
        // COPPER, for instance, yields "toolsandcombat:copper".
        return "toolsandcombat:" + name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
