/*
 * Loads the toolsandcombat mod through ModLoader and prints four registries with their sizes and
 * ids. These hold the entries LoadTest looks up: the bleeding entry, the 11 enchantments, the 34
 * items and the creative tab. It then takes the first tab, prints its translated title and its
 * icon item's name, and lists each stack the tab builds, one per line.
 */
package example;

import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod through the stand-in host, as the game would, and prints what it registered and its creative tab. */
public class ShowMod {
    public static void main(String[] args) throws Exception {
        ModLoader.load("toolsandcombat");
        for (ResourceLocation registry : new ResourceLocation[]{
                Registries.f_256929_, Registries.f_256762_, Registries.f_256913_, Registries.f_279569_}) {
            Map<ResourceLocation, Object> entries = ModLoader.registry(registry);
            System.out.println(registry.path() + " (" + entries.size() + "):");
            entries.keySet().forEach(id -> System.out.println("  " + id));
        }
        // Needs the f_279569_ registry to hold at least one tab; if it is empty, next() throws
        // NoSuchElementException.
        CreativeModeTab tab = (CreativeModeTab) ModLoader.registry(Registries.f_279569_).values().iterator().next();
        System.out.println("Tab \"" + ModLoader.translate(tab.getDisplayName().key()) + "\", icon "
                + ModLoader.name(tab.getIconItem().m_41720_()) + ":");
        for (ItemStack stack : tab.buildContents()) {
            StringBuilder line = new StringBuilder("  ");
            // An enchanted stack prints one Enchanted Book label per enchantment and level, all on
            // the same line, instead of its item's name.
            if (stack.getEnchantments().isEmpty()) line.append(ModLoader.name(stack.m_41720_()));
            else stack.getEnchantments().forEach((enchantment, level) ->
                    line.append("Enchanted Book: ").append(ModLoader.name(enchantment)).append(' ').append(level));
            System.out.println(line);
        }
    }
}
