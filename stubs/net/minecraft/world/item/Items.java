// Stand-in for Minecraft's Items: the few the mod and the jobs use.
package net.minecraft.world.item;

/**
 * Items here are never registered, unlike Minecraft, which registers each one.
 */
public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item f_42690_ = new EnchantedBookItem(new Item.Properties());
    public static final Item f_42616_ = new Item(new Item.Properties());
    public static final Item f_151052_ = new Item(new Item.Properties());
    public static final Item WHEAT_SEEDS = new Item(new Item.Properties());
    public static final Item OAK_PLANKS = new Item(new Item.Properties());
    public static final Item COBBLESTONE = new Item(new Item.Properties());
    public static final Item IRON_INGOT = new Item(new Item.Properties());
    public static final Item GOLD_INGOT = new Item(new Item.Properties());
    public static final Item DIAMOND = new Item(new Item.Properties());
    public static final Item NETHERITE_INGOT = new Item(new Item.Properties());
}
