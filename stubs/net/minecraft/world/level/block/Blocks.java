// Stand-in for Minecraft's Blocks: the few the jobs use.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;

public class Blocks {
    public static final Block AIR = new Block(null, 0);
    public static final Block STONE = new Block(PickaxeItem.class, 0);
    public static final Block DIRT = new Block(ShovelItem.class, 0);
    public static final FarmBlock FARMLAND = new FarmBlock();
    public static final CropBlock WHEAT = new CropBlock(Items.WHEAT_SEEDS);
}
