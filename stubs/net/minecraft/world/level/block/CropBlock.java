// Stand-in for Minecraft's CropBlock: ages 0 to 7.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    private final Item seed;

    public CropBlock(Item seed) {
        super(null, 0);
        this.seed = seed;
    }

    public boolean m_52307_(BlockState state) {
        return state.age() >= 7;
    }

    public BlockState m_52289_(int age) {
        return new BlockState(this, age);
    }

    public void m_52263_(Level level, BlockPos pos, BlockState state) {
        // Age goes up by exactly 1, capped at 7, where Minecraft adds a random 2 to 5.
        level.m_7731_(pos, m_52289_(Math.min(state.age() + 1, 7)), 2);
    }

    public ItemStack m_7397_(Level level, BlockPos pos, BlockState state) {
        return new ItemStack(seed);
    }
}
