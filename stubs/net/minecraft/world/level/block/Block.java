// Stand-in for Minecraft's Block: the kind of tool that mines it and the tier level it needs.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final Class<? extends Item> tool;
    public final int level;

    public Block(Class<? extends Item> tool, int level) {
        this.tool = tool;
        this.level = level;
    }

    public BlockState defaultState() {
        return new BlockState(this, 0);
    }
}
