/*
 * Builds a sword-style item whose main-hand attribute modifiers are assembled once, in the
 * constructor, into an immutable multimap: pDamage plus the tier's m_6631_ value under f_22281_,
 * pSpeed under f_22283_, and -1.0 added to ForgeMod.ENTITY_REACH. m_7167_ hands out that map for
 * MAINHAND only and defers to SwordItem for every other slot.
 */
package com.bribeno.toolsandcombat.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraftforge.common.ForgeMod;

public class DaggerItem extends SwordItem {
    /**
     * Constant UUIDs give these modifiers the same identity on every dagger and on every run.
     */
    protected static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static final UUID ATTACK_REACH_UUID = UUID.fromString("952E3E1C-4180-4865-B01B-BCCE9785ACA3");
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public DaggerItem(Tier pTier, int pDamage, float pSpeed, Item.Properties pProperties) {
        super(pTier, pDamage, pSpeed, pProperties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Worked example: pDamage 2 on ModTiers.COPPER, whose m_6631_ is 1.5, yields a 3.5
        // addition.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", pDamage + pTier.m_6631_(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(BASE_ATTACK_SPEED_UUID, "Weapon modifier", pSpeed, AttributeModifier.Operation.ADDITION));
        // Daggers have a shorter reach than regular weapons
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_REACH_UUID, "Weapon modifier", -1.0, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pSlot) {
        return pSlot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(pSlot);
    }
}
