// Stand-in for Minecraft's TieredItem: its tier gives its durability.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
        this.durability = tier.m_6609_();
    }

    public Tier getTier() {
        return tier;
    }
}
