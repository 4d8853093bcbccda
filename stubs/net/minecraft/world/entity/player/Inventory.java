// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory extends Container {
    /** Counts the items of the matching stacks here and in the craft slots, up to max. */
    public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
        int count = 0;
        for (Container container : new Container[]{this, craftSlots})
            for (ItemStack stack : container.items)
                if (predicate.test(stack)) count += stack.getCount();
        return Math.min(count, max);
    }

    /** Takes as many items of the stack's item as the stack holds. */
    public void m_36057_(ItemStack taken) {
        int left = taken.getCount();
        for (ItemStack stack : items) {
            if (stack.m_41720_() != taken.m_41720_()) continue;
            int n = Math.min(left, stack.getCount());
            stack.setCount(stack.getCount() - n);
            left -= n;
        }
        items.removeIf(stack -> stack.getCount() <= 0);
    }
}
