/*
 * Declares the mod's 34 items on one DeferredRegister for registry f_256913_ under the
 * toolsandcombat namespace. They are emerald and copper tool sets, emerald and copper armor, and
 * daggers and hammers in eight tiers each. Each field holds a RegistryObject whose supplier builds
 * the item only when the register fires on the mod event bus, so register must run from the mod
 * constructor first. Within a kind the damage and speed arguments never change, so only the tier
 * or armor material sets durability, damage bonus and defense.
 */
package com.bribeno.toolsandcombat.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every item of this mod. Each kind keeps one damage and speed across its materials, so only the
 * tier (or armor material) tells them apart.
 */
public class ModItems {
    /**
     * LoadTest expects exactly 34 entries in this registry after loading: 5 + 5 tools, 4 + 4 armor
     * pieces, and 8 daggers and 8 hammers.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.f_256913_, "toolsandcombat");

    /**
     * Swords pass 3 and -2.4, the same arguments as the plain SwordItem that ItemRulesTest builds
     * to read the expected damage modifier id.
     */
    public static final RegistryObject<Item> EMERALD_SWORD = ITEMS.register("emerald_sword",
            () -> new SwordItem(ModTiers.EMERALD, 3, -2.4f, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_PICKAXE = ITEMS.register("emerald_pickaxe",
            () -> new PickaxeItem(ModTiers.EMERALD, 1, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_AXE = ITEMS.register("emerald_axe",
            () -> new AxeItem(ModTiers.EMERALD, 6.0f, -3.1f, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_SHOVEL = ITEMS.register("emerald_shovel",
            () -> new ShovelItem(ModTiers.EMERALD, 1.5f, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_HOE = ITEMS.register("emerald_hoe",
            () -> new HoeItem(ModTiers.EMERALD, -2, -1.0f, new Item.Properties()));

    /**
     * The copper set repeats the emerald arguments exactly; ItemRulesTest checks that the copper
     * hoe reports ModTiers.COPPER and the emerald shovel ModTiers.EMERALD as the very same
     * instances.
     */
    public static final RegistryObject<Item> COPPER_SWORD = ITEMS.register("copper_sword",
            () -> new SwordItem(ModTiers.COPPER, 3, -2.4f, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_PICKAXE = ITEMS.register("copper_pickaxe",
            () -> new PickaxeItem(ModTiers.COPPER, 1, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_AXE = ITEMS.register("copper_axe",
            () -> new AxeItem(ModTiers.COPPER, 6.0f, -3.1f, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_SHOVEL = ITEMS.register("copper_shovel",
            () -> new ShovelItem(ModTiers.COPPER, 1.5f, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_HOE = ITEMS.register("copper_hoe",
            () -> new HoeItem(ModTiers.COPPER, -2, -1.0f, new Item.Properties()));

    /**
     * ItemArmor numbers come only from the material and piece type: ItemRulesTest expects the
     * emerald chestplate to report 7 defense and 400 max damage, and the copper boots 1 and 156.
     */
    public static final RegistryObject<Item> EMERALD_HELMET = ITEMS.register("emerald_helmet",
            () -> new ArmorItem(ModArmorMaterials.EMERALD, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_CHESTPLATE = ITEMS.register("emerald_chestplate",
            () -> new ArmorItem(ModArmorMaterials.EMERALD, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_LEGGINGS = ITEMS.register("emerald_leggings",
            () -> new ArmorItem(ModArmorMaterials.EMERALD, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_BOOTS = ITEMS.register("emerald_boots",
            () -> new ArmorItem(ModArmorMaterials.EMERALD, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final RegistryObject<Item> COPPER_HELMET = ITEMS.register("copper_helmet",
            () -> new ArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_CHESTPLATE = ITEMS.register("copper_chestplate",
            () -> new ArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_LEGGINGS = ITEMS.register("copper_leggings",
            () -> new ArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_BOOTS = ITEMS.register("copper_boots",
            () -> new ArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * ItemRulesTest expects each dagger's main-hand damage modifier to be 3 plus the tier's bonus,
     * with -1.6 speed and -1.0 reach. For example, copper gives 3 + 1.5 = 4.5 and emerald 3 + 2.5
     * = 5.5. The off hand and head slots carry no modifiers.
     */
    public static final RegistryObject<Item> WOODEN_DAGGER = ITEMS.register("wooden_dagger",
            () -> new DaggerItem(Tiers.WOOD, 3, -1.6f, new Item.Properties()));
    public static final RegistryObject<Item> STONE_DAGGER = ITEMS.register("stone_dagger",
            () -> new DaggerItem(Tiers.STONE, 3, -1.6f, new Item.Properties()));
    /**
     * The daggers and hammers mix ModTiers into the vanilla Tiers. TierSortingRegistry ranks
     * copper between stone and iron, and emerald between iron and diamond.
     */
    public static final RegistryObject<Item> COPPER_DAGGER = ITEMS.register("copper_dagger",
            () -> new DaggerItem(ModTiers.COPPER, 3, -1.6f, new Item.Properties()));
    public static final RegistryObject<Item> IRON_DAGGER = ITEMS.register("iron_dagger",
            () -> new DaggerItem(Tiers.IRON, 3, -1.6f, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_DAGGER = ITEMS.register("golden_dagger",
            () -> new DaggerItem(Tiers.GOLD, 3, -1.6f, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_DAGGER = ITEMS.register("emerald_dagger",
            () -> new DaggerItem(ModTiers.EMERALD, 3, -1.6f, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_DAGGER = ITEMS.register("diamond_dagger",
            () -> new DaggerItem(Tiers.DIAMOND, 3, -1.6f, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_DAGGER = ITEMS.register("netherite_dagger",
            () -> new DaggerItem(Tiers.NETHERITE, 3, -1.6f, new Item.Properties()));

    /**
     * Every hammer is a HammerItem with 6 damage and -3.4 speed. MiningTest shows that holding one
     * clears a 3x3 face around the mined block, and CombatTest shows its hits push targets along
     * the player's facing.
     */
    public static final RegistryObject<Item> WOODEN_HAMMER = ITEMS.register("wooden_hammer",
            () -> new HammerItem(Tiers.WOOD, 6, -3.4f, new Item.Properties()));
    public static final RegistryObject<Item> STONE_HAMMER = ITEMS.register("stone_hammer",
            () -> new HammerItem(Tiers.STONE, 6, -3.4f, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_HAMMER = ITEMS.register("copper_hammer",
            () -> new HammerItem(ModTiers.COPPER, 6, -3.4f, new Item.Properties()));
    public static final RegistryObject<Item> IRON_HAMMER = ITEMS.register("iron_hammer",
            () -> new HammerItem(Tiers.IRON, 6, -3.4f, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_HAMMER = ITEMS.register("golden_hammer",
            () -> new HammerItem(Tiers.GOLD, 6, -3.4f, new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_HAMMER = ITEMS.register("emerald_hammer",
            () -> new HammerItem(ModTiers.EMERALD, 6, -3.4f, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_HAMMER = ITEMS.register("diamond_hammer",
            () -> new HammerItem(Tiers.DIAMOND, 6, -3.4f, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_HAMMER = ITEMS.register("netherite_hammer",
            () -> new HammerItem(Tiers.NETHERITE, 6, -3.4f, new Item.Properties()));

    /**
     * Attaches ITEMS to the mod event bus so the suppliers above run during registration;
     * ToolsAndCombat calls it once from its constructor, after the effects and enchantments and
     * before the creative tabs.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
