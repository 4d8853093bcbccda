// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11673_ = new SoundEvent();
    public static final SoundEvent f_11677_ = new SoundEvent();
    public static final SoundEvent f_12313_ = new SoundEvent();
}
