/*
 * Checks the mod's fixed content rules after loading. These cover the ModTiers values and their
 * rank in TierSortingRegistry, the armor materials, each dagger's modifiers per equipment slot,
 * each enchantment's accepted items with its levels and number pairs, and which enchantments
 * refuse each other. Most assertions compare whole strings or lists, so one failure shows every
 * value. The enchantment table follows the registry's iteration order, so reordering the
 * registrations changes the expected text.
 */
package com.bribeno.toolsandcombat;

import static org.junit.jupiter.api.Assertions.*;

import com.bribeno.toolsandcombat.enchantment.ModEnchantments;
import com.bribeno.toolsandcombat.item.ModItems;
import com.bribeno.toolsandcombat.item.ModTiers;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ItemRulesTest extends HostTest {
    /**
     * Joins the tier's five values in a fixed order so that one string assertion covers them all,
     * for example 180 5.0 1.5 1 24 for COPPER.
     */
    private static String numbers(Tier tier) {
        return tier.m_6609_() + " " + tier.m_6624_() + " " + tier.m_6631_() + " " + tier.m_6604_() + " " + tier.m_6601_();
    }

    @Test
    void modTiersKeepTheirNumbersAndSortBetweenTheVanillaTiers() {
        assertEquals(List.of(Tiers.WOOD, Tiers.GOLD, Tiers.STONE, ModTiers.COPPER, Tiers.IRON, ModTiers.EMERALD,
                Tiers.DIAMOND, Tiers.NETHERITE), TierSortingRegistry.getSortedTiers());
        assertEquals("180 5.0 1.5 1 24", numbers(ModTiers.COPPER));
        assertEquals("900 7.0 2.5 2 20", numbers(ModTiers.EMERALD));
        // Each tier's m_6282_ matches its own material only: f_151052_ for copper and f_42616_ for
        // emerald, and copper rejects f_42616_.
        assertTrue(ModTiers.COPPER.m_6282_().test(new ItemStack(Items.f_151052_)));
        assertFalse(ModTiers.COPPER.m_6282_().test(new ItemStack(Items.f_42616_)));
        assertTrue(ModTiers.EMERALD.m_6282_().test(new ItemStack(Items.f_42616_)));
        // assertSame proves the items hold these exact tier instances rather than equal copies.
        assertSame(ModTiers.EMERALD, ((TieredItem) ModItems.EMERALD_SHOVEL.get()).getTier());
        assertSame(ModTiers.COPPER, ((TieredItem) ModItems.COPPER_HOE.get()).getTier());
    }

    @Test
    void armorTakesItsNumbersFromItsMaterial() {
        ArmorItem chestplate = (ArmorItem) ModItems.EMERALD_CHESTPLATE.get();
        ArmorItem boots = (ArmorItem) ModItems.COPPER_BOOTS.get();
        assertEquals(400, chestplate.getMaxDamage());
        assertEquals(7, chestplate.getDefense());
        assertEquals(156, boots.getMaxDamage());
        assertEquals(1, boots.getDefense());
        ArmorMaterial emerald = chestplate.getMaterial(), copper = boots.getMaterial();
        assertEquals(20, emerald.m_6646_());
        assertEquals(24, copper.m_6646_());
        // The two materials differ in m_7344_ sound, m_6230_ matching and m_6646_ value, and each
        // m_6082_ name carries the toolsandcombat namespace.
        assertSame(SoundEvents.f_11673_, emerald.m_7344_());
        assertSame(SoundEvents.f_11677_, copper.m_7344_());
        assertTrue(emerald.m_6230_().test(new ItemStack(Items.f_42616_)));
        assertFalse(emerald.m_6230_().test(new ItemStack(Items.f_151052_)));
        assertTrue(copper.m_6230_().test(new ItemStack(Items.f_151052_)));
        assertEquals("toolsandcombat:emerald", emerald.m_6082_());
        assertEquals("toolsandcombat:copper", copper.m_6082_());
    }

    @Test
    void daggersAddReachOnlyInTheMainHand() {
        List<RegistryObject<Item>> daggers = List.of(ModItems.WOODEN_DAGGER, ModItems.STONE_DAGGER, ModItems.COPPER_DAGGER,
                ModItems.IRON_DAGGER, ModItems.GOLDEN_DAGGER, ModItems.EMERALD_DAGGER, ModItems.DIAMOND_DAGGER, ModItems.NETHERITE_DAGGER);
        // Each value is 3 plus the tier's damage bonus, in the same order as daggers: iron is 3 +
        // 2 = 5 and golden is 3 + 0 = 3.
        double[] damage = {3, 4, 4.5, 5, 3, 5.5, 6, 7};
        // Reads an ordinary sword's damage modifier so the loop can require each dagger to carry
        // the same modifier id.
        AttributeModifier swordDamage = Iterables.getOnlyElement(
                new SwordItem(Tiers.IRON, 3, -2.4f, new Item.Properties()).m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_));
        for (int i = 0; i < daggers.size(); i++) {
            Item dagger = daggers.get(i).get();
            Multimap<Attribute, AttributeModifier> modifiers = dagger.m_7167_(EquipmentSlot.MAINHAND);
            AttributeModifier attack = Iterables.getOnlyElement(modifiers.get(Attributes.f_22281_));
            assertEquals(damage[i], attack.amount(), 1e-6);
            assertEquals(swordDamage.id(), attack.id());
            assertEquals(-1.6, Iterables.getOnlyElement(modifiers.get(Attributes.f_22283_)).amount(), 1e-6);
            // Exactly one reach modifier of -1.0 is present in the main hand, while the off hand
            // and head give empty maps.
            assertEquals(-1.0, Iterables.getOnlyElement(modifiers.get(ForgeMod.ENTITY_REACH.get())).amount());
            assertTrue(dagger.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
            assertTrue(dagger.m_7167_(EquipmentSlot.HEAD).isEmpty());
        }
    }

    @Test
    void eachEnchantmentAcceptsItsItemsWithItsLevelsAndCosts() {
        List<Item> items = List.of(ModItems.EMERALD_SWORD.get(), ModItems.EMERALD_DAGGER.get(), ModItems.EMERALD_PICKAXE.get(),
                ModItems.EMERALD_HAMMER.get(), ModItems.EMERALD_HOE.get(), ModItems.EMERALD_AXE.get());
        // In registration order: accepted items (sword, dagger, pickaxe, hammer, hoe, axe), then min-max cost at each level.
        String expected = """
                backstab 010000 10-30 19-39 28-48
                hemorrhage 110000 15-35 25-45
                assassin 010000 20-50
                hunter 110000 5-25 13-33 21-41 29-49
                agility 110000 15-30 27-42
                instant_harvest 000010 15-30 25-40 35-50
                fertility 000010 15-30 25-40
                fracture 001100 15-30 24-39 33-48
                fast_mining 000100 20-50
                smash 000100 30-70
                impact 000100 20-45 32-57 44-69
                """;
        // Walks the enchantment registry in its stored order. For each enchantment it tests the
        // six emerald items with m_6081_ to build the mask, then prints m_6183_-m_6175_ for each
        // level from 1 to m_6586_. The trailing newline matches the text block's last line.
        // Hunter, for instance, climbs by 8 per level from 5 and keeps a gap of 20.
        String actual = ModLoader.registry(Registries.f_256762_).values().stream()
                .map(Enchantment.class::cast)
                .map(e -> ModLoader.idOf(e).path() + " "
                        + items.stream().map(item -> e.m_6081_(new ItemStack(item)) ? "1" : "0").collect(Collectors.joining())
                        + IntStream.rangeClosed(1, e.m_6586_()).mapToObj(l -> " " + e.m_6183_(l) + "-" + e.m_6175_(l)).collect(Collectors.joining()))
                .collect(Collectors.joining("\n", "", "\n"));
        assertEquals(expected, actual);
    }

    @Test
    void incompatibleEnchantmentsRefuseEachOther() {
        Enchantment backstab = ModEnchantments.BACKSTAB.get(), fracture = ModEnchantments.FRACTURE.get();
        Enchantment impact = ModEnchantments.IMPACT.get(), fastMining = ModEnchantments.FAST_MINING.get();
        // A freshly built DamageEnchantment checks that Backstab refuses the whole damage family,
        // not only SHARPNESS.
        Enchantment smite = new DamageEnchantment(Enchantment.Rarity.UNCOMMON, EquipmentSlot.MAINHAND);
        // Vanilla isCompatibleWith consults both enchantments, yet Impact and Fast Mining are
        // listed in both orders so each side's check is covered.
        for (Enchantment[] pair : new Enchantment[][]{{backstab, Enchantments.SHARPNESS}, {smite, backstab},
                {fracture, Enchantments.f_44986_}, {impact, Enchantments.f_44987_}, {impact, Enchantments.f_44985_},
                {impact, fastMining}, {fastMining, impact}}) {
            assertFalse(pair[0].isCompatibleWith(pair[1]));
        }
        assertTrue(backstab.isCompatibleWith(ModEnchantments.HUNTER.get()));
        assertTrue(fracture.isCompatibleWith(Enchantments.f_44987_));
        assertTrue(impact.isCompatibleWith(Enchantments.f_44986_));
        // Every registered enchantment also refuses itself, as vanilla's default check does.
        ModLoader.registry(Registries.f_256762_).values()
                .forEach(e -> assertFalse(((Enchantment) e).isCompatibleWith((Enchantment) e)));
    }
}
