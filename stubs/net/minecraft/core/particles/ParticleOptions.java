// Stand-in for Minecraft's ParticleOptions: nothing is drawn.
package net.minecraft.core.particles;

public class ParticleOptions {
}
