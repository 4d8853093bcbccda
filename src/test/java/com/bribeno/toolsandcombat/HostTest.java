package com.bribeno.toolsandcombat;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;

/** The mod loaded by the stand-in host, and a survival server player in a server level. */
abstract class HostTest {
    protected final ServerLevel level = new ServerLevel();
    protected final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load("toolsandcombat");
    }

    /** Puts a stack of the item, with the enchantment at the level when one is given, in the player's main hand. */
    protected ItemStack hold(RegistryObject<Item> item, RegistryObject<Enchantment> enchantment, int level) {
        ItemStack stack = new ItemStack(item.get());
        if (enchantment != null) stack.enchant(enchantment.get(), level);
        player.setMainHand(stack);
        return stack;
    }
}
