/*
 * Registers one creative-mode tab through a DeferredRegister in the "toolsandcombat" namespace and
 * fills it with the mod's emerald and copper tools and armor, its daggers and hammers, and
 * enchanted books at fixed levels. Nothing is created until register(IEventBus) attaches the
 * register to a bus and registration fires; the icon and display lambdas then call get() on
 * ModItems and ModEnchantments entries, which must be registered by then. Stacks are added in call
 * order, so the sequence in the lambda is the tab's layout.
 */
package com.bribeno.toolsandcombat.item;

import com.bribeno.toolsandcombat.enchantment.ModEnchantments;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    /**
     * Entries are only queued here; they become real once register(IEventBus) hooks this register
     * onto the bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "toolsandcombat");

    /**
     * The icon is given as a supplier, so EMERALD_SWORD is looked up only when the tab needs its
     * icon.
     */
    public static final RegistryObject<CreativeModeTab> TOOLS_AND_COMBAT_TAB = CREATIVE_MODE_TABS.register("tools_and_combat_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.EMERALD_SWORD.get()))
            .m_257941_(Component.m_237115_("creativetab.tools_and_combat_tab"))
            .m_257501_((itemDisplayParameters, output) -> {
                output.m_246326_(ModItems.EMERALD_SWORD.get());
                output.m_246326_(ModItems.EMERALD_PICKAXE.get());
                output.m_246326_(ModItems.EMERALD_AXE.get());
                output.m_246326_(ModItems.EMERALD_SHOVEL.get());
                output.m_246326_(ModItems.EMERALD_HOE.get());
                output.m_246326_(ModItems.COPPER_SWORD.get());
                output.m_246326_(ModItems.COPPER_PICKAXE.get());
                output.m_246326_(ModItems.COPPER_AXE.get());
                output.m_246326_(ModItems.COPPER_SHOVEL.get());
                output.m_246326_(ModItems.COPPER_HOE.get());

                output.m_246326_(ModItems.EMERALD_HELMET.get());
                output.m_246326_(ModItems.EMERALD_CHESTPLATE.get());
                output.m_246326_(ModItems.EMERALD_LEGGINGS.get());
                output.m_246326_(ModItems.EMERALD_BOOTS.get());
                output.m_246326_(ModItems.COPPER_HELMET.get());
                output.m_246326_(ModItems.COPPER_CHESTPLATE.get());
                output.m_246326_(ModItems.COPPER_LEGGINGS.get());
                output.m_246326_(ModItems.COPPER_BOOTS.get());

                output.m_246326_(ModItems.WOODEN_DAGGER.get());
                output.m_246326_(ModItems.STONE_DAGGER.get());
                output.m_246326_(ModItems.COPPER_DAGGER.get());
                output.m_246326_(ModItems.IRON_DAGGER.get());
                output.m_246326_(ModItems.GOLDEN_DAGGER.get());
                output.m_246326_(ModItems.EMERALD_DAGGER.get());
                output.m_246326_(ModItems.DIAMOND_DAGGER.get());
                output.m_246326_(ModItems.NETHERITE_DAGGER.get());

                output.m_246326_(ModItems.WOODEN_HAMMER.get());
                output.m_246326_(ModItems.GOLDEN_HAMMER.get());
                output.m_246326_(ModItems.COPPER_HAMMER.get());
                output.m_246326_(ModItems.STONE_HAMMER.get());
                output.m_246326_(ModItems.IRON_HAMMER.get());
                output.m_246326_(ModItems.EMERALD_HAMMER.get());
                output.m_246326_(ModItems.DIAMOND_HAMMER.get());
                output.m_246326_(ModItems.NETHERITE_HAMMER.get());

                // Books are whole ItemStacks built by createEnchantedBook, so they go through
                // m_246342_ instead of m_246326_; the second argument fixes the level stored on
                // the book, e.g. BACKSTAB at 3.
                output.m_246342_(createEnchantedBook(ModEnchantments.AGILITY.get(), 2));
                output.m_246342_(createEnchantedBook(ModEnchantments.ASSASSIN.get(), 1));
                output.m_246342_(createEnchantedBook(ModEnchantments.BACKSTAB.get(), 3));
                output.m_246342_(createEnchantedBook(ModEnchantments.FERTILITY.get(), 2));
                output.m_246342_(createEnchantedBook(ModEnchantments.FRACTURE.get(), 3));
                output.m_246342_(createEnchantedBook(ModEnchantments.HEMORRHAGE.get(), 2));
                output.m_246342_(createEnchantedBook(ModEnchantments.HUNTER.get(), 4));
                output.m_246342_(createEnchantedBook(ModEnchantments.INSTANT_HARVEST.get(), 3));
                output.m_246342_(createEnchantedBook(ModEnchantments.FAST_MINING.get(), 1));
                output.m_246342_(createEnchantedBook(ModEnchantments.SMASH.get(), 1));

                // Builds the same kind of stack as createEnchantedBook, written inline, for IMPACT
                // at level 3.
                ItemStack impactBook = new ItemStack(Items.f_42690_);
                EnchantedBookItem.m_41153_(impactBook,
                        new EnchantmentInstance(ModEnchantments.IMPACT.get(), 3));
                output.m_246342_(impactBook);
            })
            .m_257652_());

    /**
     * Starts each time from a fresh stack of Items.f_42690_ and adds a single EnchantmentInstance
     * at the given level, so no two tab entries share a stack.
     */
    private static ItemStack createEnchantedBook(Enchantment enchantment, int level) {
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantedBookItem.m_41153_(book, new EnchantmentInstance(enchantment, level));
        return book;
    }

    /**
     * Must be called with the event bus that fires registration; without it the queued tab is
     * never registered and never appears.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
