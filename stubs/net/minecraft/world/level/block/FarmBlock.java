// Stand-in for Minecraft's FarmBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.ShovelItem;

public class FarmBlock extends Block {
    public FarmBlock() {
        super(ShovelItem.class, 0);
    }
}
