/*
 * Runs block breaking through the player's f_8941_ with m_9280_, and right clicks through
 * rightClickBlock, in a level set up by fill() and inspected by count(). It covers hammer area
 * breaking, the Fast Mining and Impact shapes, Instant Harvest replanting, Fertility growth and
 * Fracture mending. Assertions count the blocks of one kind left in a box and read m_41773_ on the
 * held stack. Rolls come from player.random, fixed just either side of each cut-off.
 */
package com.bribeno.toolsandcombat;

import static org.junit.jupiter.api.Assertions.*;

import com.bribeno.toolsandcombat.enchantment.ModEnchantments;
import com.bribeno.toolsandcombat.item.ModItems;
import java.util.List;
import java.util.stream.StreamSupport;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class MiningTest extends HostTest {
    private final BlockPos center = new BlockPos(0, 64, -3);
    private final BlockState stone = Blocks.STONE.defaultState();

    private void fill(BlockPos from, BlockPos to, BlockState state) {
        // Writes every position in the inclusive box from from to to, with flag 3.
        BlockPos.m_121940_(from, to).forEach(pos -> level.m_7731_(pos, state, 3));
    }

    private long count(BlockPos from, BlockPos to, Block block) {
        return StreamSupport.stream(BlockPos.m_121940_(from, to).spliterator(), false)
                .filter(pos -> level.m_8055_(pos).m_60734_() == block).count();
    }

    @Test
    void hammerBreaksTheFaceAcrossTheFacingAndOtherPickaxesOneBlock() {
        ItemStack hammer = hold(ModItems.IRON_HAMMER, null, 0);
        player.setRot(180, 0);
        BlockPos faceFrom = center.m_7918_(-1, -1, 0), faceTo = center.m_7918_(1, 1, 0);
        // Fills the 3x3 face and the layer behind it, then puts dirt at +1,0,0 so one face block
        // differs.
        fill(center.m_7918_(-1, -1, -1), faceTo, stone);
        level.m_7731_(center.m_7918_(1, 0, 0), Blocks.DIRT.defaultState(), 3);
        assertTrue(player.f_8941_.m_9280_(center));
        assertEquals(0, count(faceFrom, faceTo, Blocks.STONE));
        // The dirt block survives, so only 8 stones go. m_41773_ ends at 7, one less than the
        // blocks broken.
        assertEquals(1, count(faceFrom, faceTo, Blocks.DIRT));
        // The layer behind the face is untouched, so facing yaw 180 clears only one layer.
        assertEquals(9, count(center.m_7918_(-1, -1, -1), center.m_7918_(1, 1, -1), Blocks.STONE));
        assertEquals(7, hammer.m_41773_());
        assertFalse(player.getPersistentData().contains("tc_is_hammer_mining"));

        // Pitch 45 turns the face horizontal, so the floor's top 3x3 layer goes and the layer
        // below stays. Nine blocks add 8, taking m_41773_ from 7 to 15.
        player.setRot(180, 45);
        BlockPos floor = new BlockPos(10, 60, 10);
        fill(floor.m_7918_(-1, -1, -1), floor.m_7918_(1, 0, 1), stone);
        player.f_8941_.m_9280_(floor);
        assertEquals(0, count(floor.m_7918_(-1, 0, -1), floor.m_7918_(1, 0, 1), Blocks.STONE));
        assertEquals(9, count(floor.m_7918_(-1, -1, -1), floor.m_7918_(1, -1, 1), Blocks.STONE));
        assertEquals(15, hammer.m_41773_());

        player.setRot(180, 0);
        // With f_35937_ set, the face still clears but m_41773_ stays at 15.
        player.m_150110_().f_35937_ = true;
        fill(faceFrom, faceTo, stone);
        player.f_8941_.m_9280_(center);
        assertEquals(0, count(faceFrom, faceTo, Blocks.STONE));
        assertEquals(15, hammer.m_41773_());

        // A plain pickaxe takes only the mined block and leaves 8 of the 9 stones.
        hold(ModItems.EMERALD_PICKAXE, null, 0);
        fill(faceFrom, faceTo, stone);
        player.f_8941_.m_9280_(center);
        assertEquals(8, count(faceFrom, faceTo, Blocks.STONE));
    }

    @Test
    void fastMiningTakesAFiveByFiveFaceTwoLayersDeep() {
        ItemStack hammer = hold(ModItems.DIAMOND_HAMMER, ModEnchantments.FAST_MINING, 1);
        player.setRot(180, 0);
        // The 7x7x3 fill leaves a ring of stone around the 5x5 face so the count proves nothing
        // past it was taken: 147 - 50 remain, and 50 broken give 49.
        fill(center.m_7918_(-3, -3, -2), center.m_7918_(3, 3, 0), stone);
        player.f_8941_.m_9280_(center);
        assertEquals(0, count(center.m_7918_(-2, -2, -1), center.m_7918_(2, 2, 0), Blocks.STONE));
        assertEquals(7 * 7 * 3 - 50, count(center.m_7918_(-3, -3, -2), center.m_7918_(3, 3, 0), Blocks.STONE));
        assertEquals(49, hammer.m_41773_());
    }

    @Test
    void impactDigsThreeLayersDeepAndWinsOverFastMining() {
        // Runs once with Impact alone and once with Fast Mining added, 20 blocks apart along x.
        // Both leave the same 3x3x3 hole, so Impact's shape wins.
        for (int fastMining = 0; fastMining <= 1; fastMining++) {
            ItemStack hammer = hold(ModItems.DIAMOND_HAMMER, ModEnchantments.IMPACT, 1);
            if (fastMining == 1) hammer.enchant(ModEnchantments.FAST_MINING.get(), 1);
            player.setRot(180, 0);
            BlockPos at = center.m_7918_(20 * fastMining, 0, 0);
            fill(at.m_7918_(-2, -2, -3), at.m_7918_(2, 2, 0), stone);
            player.f_8941_.m_9280_(at);
            assertEquals(0, count(at.m_7918_(-1, -1, -2), at.m_7918_(1, 1, 0), Blocks.STONE));
            assertEquals(100 - 27, count(at.m_7918_(-2, -2, -3), at.m_7918_(2, 2, 0), Blocks.STONE));
            // 27 blocks broken leave m_41773_ at 52, twice the 26 blocks around the mined one.
            assertEquals(52, hammer.m_41773_());
        }
    }

    @Test
    void instantHarvestReplantsRipeCropsFromASeed() {
        hold(ModItems.EMERALD_HOE, ModEnchantments.INSTANT_HARVEST, 1);
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 2);
        player.m_150109_().items.add(seeds);
        // Roll, crop age, creative, then whether the crop stands again at age 0.
        Object[][] cases = {{0.24, 7, false, true}, {0.24, 6, false, false}, {0.25, 7, false, false}, {0.24, 7, true, true}};
        // Only a ripe age 7 crop with a roll under 0.25 stands again; age 6 or a roll of 0.25
        // leaves air. Of the two replants only the survival one takes a seed, so 2 seeds drop to
        // 1.
        for (Object[] c : cases) {
            player.random = () -> (double) c[0];
            player.m_150110_().f_35937_ = (boolean) c[2];
            level.m_7731_(center, Blocks.WHEAT.m_52289_((int) c[1]), 3);
            player.f_8941_.m_9280_(center);
            assertEquals((boolean) c[3] ? Blocks.WHEAT.m_52289_(0) : Blocks.AIR.defaultState(), level.m_8055_(center));
        }
        assertEquals(1, seeds.getCount());
        player.m_150110_().f_35937_ = false;
        // With no seeds left the ripe crop is not replanted, even though the roll of 0.24 still
        // passes.
        player.m_150109_().items.clear();
        level.m_7731_(center, Blocks.WHEAT.m_52289_(7), 3);
        player.f_8941_.m_9280_(center);
        assertTrue(level.m_8055_(center).m_60795_());
    }

    @Test
    void fertilityGrowsUnripeCropsAroundTheClickedFarmland() {
        hold(ModItems.EMERALD_HOE, ModEnchantments.FERTILITY, 1);
        level.m_7731_(center, Blocks.FARMLAND.defaultState(), 3);
        BlockPos corner = center.m_7918_(2, 2, -2), beside = center.m_7918_(0, 1, 1);
        BlockPos outside = center.m_7918_(3, 1, 0), above = center.m_7918_(0, 3, 0);
        for (BlockPos pos : List.of(corner, outside, above)) level.m_7731_(pos, Blocks.WHEAT.m_52289_(3), 3);
        level.m_7731_(beside, Blocks.WHEAT.m_52289_(7), 3);
        // At level 1 a roll of 0.15 grows nothing and 0.14 grows the corner at +2,+2,-2 by one.
        // Beside is already at age 7, and outside at x +3 and above at y +3 are out of reach.
        player.random = () -> 0.15;
        player.f_8941_.rightClickBlock(center);
        assertEquals(3, level.m_8055_(corner).age());
        player.random = () -> 0.14;
        player.f_8941_.rightClickBlock(center);
        assertEquals(List.of(4, 7, 3, 3), List.of(corner, beside, outside, above).stream().map(pos -> level.m_8055_(pos).age()).toList());

        // Level 2 with a roll of 0.29 also reaches outside at x +3, but above at y +3 still stays
        // at age 3.
        hold(ModItems.EMERALD_HOE, ModEnchantments.FERTILITY, 2);
        player.random = () -> 0.29;
        player.f_8941_.rightClickBlock(center);
        assertEquals(List.of(5, 7, 4, 3), List.of(corner, beside, outside, above).stream().map(pos -> level.m_8055_(pos).age()).toList());
    }

    @Test
    void fractureMendsThePickaxeInSurvivalOnly() {
        ItemStack pickaxe = hold(ModItems.EMERALD_PICKAXE, ModEnchantments.FRACTURE, 1);
        // Roll, damage before, creative, damage after.
        Object[][] cases = {{0.14, 10, false, 9}, {0.15, 10, false, 10}, {0.14, 0, false, 0}, {0.14, 10, true, 10}};
        // Only a roll of 0.14 in survival with m_41773_ above zero lowers it by one. A roll of
        // 0.15, a value of 0, or f_35937_ set leaves it unchanged.
        for (Object[] c : cases) {
            player.random = () -> (double) c[0];
            pickaxe.m_41721_((int) c[1]);
            player.m_150110_().f_35937_ = (boolean) c[2];
            level.m_7731_(center, stone, 3);
            player.f_8941_.m_9280_(center);
            assertEquals((int) c[3], pickaxe.m_41773_());
        }
    }
}
