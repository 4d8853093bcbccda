// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
    private final Item item;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private int count, damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        // No clamp at zero here, unlike the game.
        this.damage = damage;
    }

    /** Adds damage; at the item's durability the stack breaks and onBroken runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unbreaking and creative mode are ignored here; the game reduces the damage or skips it
        // for them.
        if (item.getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    /** Correct when the block is of this tool's kind and the tool's tier level is high enough. */
    public boolean m_41735_(BlockState state) {
        Block block = state.m_60734_();
        return block.tool != null && block.tool.isInstance(item)
                && item instanceof TieredItem tiered && tiered.getTier().m_6604_() >= block.level;
    }

    public void enchant(Enchantment enchantment, int level) {
        // A repeat replaces the level here; the game's enchant appends another entry.
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }
}
