// Stand-in for Minecraft's Registries: each registry is keyed by its name.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    public static final ResourceLocation f_256913_ = new ResourceLocation("minecraft", "item");
    public static final ResourceLocation f_256762_ = new ResourceLocation("minecraft", "enchantment");
    public static final ResourceLocation f_256929_ = new ResourceLocation("minecraft", "mob_effect");
    public static final ResourceLocation f_279569_ = new ResourceLocation("minecraft", "creative_mode_tab");
}
