// Stand-in for Forge's TierSortingRegistry: the tiers in order, weakest first.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public class TierSortingRegistry {
    private static final List<Tier> SORTED = new ArrayList<>(List.of(
            Tiers.WOOD, Tiers.GOLD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE));

    /** Places the tier right after the last of the after tiers; it must still come before every before tier. */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        int index = after.stream().mapToInt(SORTED::indexOf).max().orElse(-1) + 1;
        if (before.stream().anyMatch(t -> SORTED.indexOf(t) < index))
            throw new IllegalArgumentException("No place for tier " + name);
        SORTED.add(index, tier);
        return tier;
    }

    public static List<Tier> getSortedTiers() {
        return List.copyOf(SORTED);
    }
}
