// Stand-in for Forge's ForgeMod: its attributes are present from the start.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeMod {
    private static final Attribute ENTITY_REACH_ATTRIBUTE = new Attribute("forge.entity_reach");
    public static final Supplier<Attribute> ENTITY_REACH = () -> ENTITY_REACH_ATTRIBUTE;
}
