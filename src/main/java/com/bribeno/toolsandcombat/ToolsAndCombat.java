package com.bribeno.toolsandcombat;

import com.bribeno.toolsandcombat.effect.ModEffects;
import com.bribeno.toolsandcombat.enchantment.ModEnchantments;
import com.bribeno.toolsandcombat.item.ModCreativeModeTabs;
import com.bribeno.toolsandcombat.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game constructs. ModEvents reaches the Forge bus through its own
 * EventBusSubscriber; ModEffects' hurt handler stays off the bus, since ModEvents already rolls
 * hemorrhage.
 */
@Mod("toolsandcombat")
public class ToolsAndCombat {
    public ToolsAndCombat() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModEffects.register(modEventBus);
        ModEnchantments.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
