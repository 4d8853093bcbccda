// Stand-in for Minecraft's ServerPlayerGameMode: a player breaking blocks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private int depth;

    ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /** Posts the break event, clears the block, then runs the queued tasks once the outermost break is done. */
    public boolean m_9280_(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        depth++;
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
        depth--;
        level.m_7731_(pos, Blocks.AIR.defaultState(), 3);
        if (depth == 0) level.m_7654_().runTasks();
        return true;
    }

    public void rightClickBlock(BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
    }
}
