package com.bribeno.toolsandcombat.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

/**
 * A pickaxe that ModEvents widens to break the blocks around the one mined.
 */
public class HammerItem extends PickaxeItem {
    public HammerItem(Tier pTier, int pDamage, float pSpeed, Properties pProperties) {
        super(pTier, pDamage, pSpeed, pProperties);
    }
}
