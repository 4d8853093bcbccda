/*
 * Confirms that loading the mod fills the game registries with the expected entries and puts a
 * handler on MinecraftForge.EVENT_BUS. It also checks that the creative tab lists its 45 entries
 * in a fixed order. The handler check posts a LivingHurtEvent directly, so it proves the
 * subscription without damaging any entity.
 */
package com.bribeno.toolsandcombat;

import static org.junit.jupiter.api.Assertions.*;

import com.bribeno.toolsandcombat.effect.ModEffects;
import com.bribeno.toolsandcombat.enchantment.ModEnchantments;
import com.bribeno.toolsandcombat.item.ModCreativeModeTabs;
import com.bribeno.toolsandcombat.item.ModItems;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class LoadTest extends HostTest {
    private static ResourceLocation id(String path) {
        return new ResourceLocation("toolsandcombat", path);
    }

    @Test
    void loadingRegistersEverythingAndPutsTheHandlersOnTheForgeBus() {
        // f_256929_ holds only the bleeding entry; copying the key set to a List makes the order
        // part of the check.
        assertEquals(List.of(id("bleeding")), List.copyOf(ModLoader.registry(Registries.f_256929_).keySet()));
        assertSame(ModEffects.BLEEDING.get(), ModLoader.registry(Registries.f_256929_).get(id("bleeding")));
        // 11 enchantments and 34 items, and the fields resolve to the same instances the
        // registries hold.
        assertEquals(11, ModLoader.registry(Registries.f_256762_).size());
        assertSame(ModEnchantments.FAST_MINING.get(), ModLoader.registry(Registries.f_256762_).get(id("fast_mining")));
        assertEquals(34, ModLoader.registry(Registries.f_256913_).size());
        assertSame(ModItems.COPPER_BOOTS.get(), ModLoader.registry(Registries.f_256913_).get(id("copper_boots")));
        assertSame(ModItems.NETHERITE_HAMMER.get(), ModLoader.registry(Registries.f_256913_).get(id("netherite_hammer")));
        assertSame(ModCreativeModeTabs.TOOLS_AND_COMBAT_TAB.get(),
                ModLoader.registry(Registries.f_279569_).get(id("tools_and_combat_tab")));

        hold(ModItems.EMERALD_SWORD, ModEnchantments.HUNTER, 2);
        // Hunter 2 against a Monster lifts the 4 to 6, the same one point per level that
        // CombatTest sees at level 3.
        LivingHurtEvent event = new LivingHurtEvent(new Monster(level), new DamageSource(player), 4);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(6, event.getAmount());
    }

    @Test
    void creativeTabShowsItsEntriesInOrder() {
        CreativeModeTab tab = ModCreativeModeTabs.TOOLS_AND_COMBAT_TAB.get();
        assertSame(ModItems.EMERALD_SWORD.get(), tab.getIconItem().m_41720_());
        assertEquals("Tools and Combat", ModLoader.translate(tab.getDisplayName().key()));
        List<ItemStack> entries = tab.buildContents();
        // 34 items followed by 11 enchanted books, one for each enchantment.
        assertEquals(45, entries.size());
        // Every kind keeps its registration order except the hammers, which appear as wooden,
        // golden, copper, stone.
        assertEquals("emerald_sword emerald_pickaxe emerald_axe emerald_shovel emerald_hoe copper_sword copper_pickaxe"
                        + " copper_axe copper_shovel copper_hoe emerald_helmet emerald_chestplate emerald_leggings"
                        + " emerald_boots copper_helmet copper_chestplate copper_leggings copper_boots wooden_dagger"
                        + " stone_dagger copper_dagger iron_dagger golden_dagger emerald_dagger diamond_dagger"
                        + " netherite_dagger wooden_hammer golden_hammer copper_hammer stone_hammer iron_hammer"
                        + " emerald_hammer diamond_hammer netherite_hammer",
                entries.subList(0, 34).stream().map(s -> ModLoader.idOf(s.m_41720_()).path()).collect(Collectors.joining(" ")));
        // Index 27 is the second hammer, after the 26 earlier entries and wooden_hammer at 26.
        assertEquals("Golden Hammer", ModLoader.name(entries.get(27).m_41720_()));
        List<ItemStack> books = entries.subList(34, 45);
        assertTrue(books.stream().allMatch(book -> book.m_41720_() == Items.f_42690_ && book.getEnchantments().size() == 1));
        // Each book holds its enchantment at its top level, matching ItemRulesTest's level counts:
        // hemorrhage 2, hunter 4, fast_mining 1. The books are alphabetical up to instant_harvest,
        // and fast_mining, smash and impact follow.
        assertEquals("agility 2, assassin 1, backstab 3, fertility 2, fracture 3, hemorrhage 2, hunter 4,"
                        + " instant_harvest 3, fast_mining 1, smash 1, impact 3",
                books.stream().flatMap(book -> book.getEnchantments().entrySet().stream())
                        .map(e -> ModLoader.idOf(e.getKey()).path() + " " + e.getValue()).collect(Collectors.joining(", ")));
    }
}
