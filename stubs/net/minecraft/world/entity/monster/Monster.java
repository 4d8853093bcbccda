// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Concrete here, unlike Minecraft's abstract Monster.
 */
public class Monster extends LivingEntity implements Enemy {
    public Monster(Level level) {
        super(level);
    }
}
