// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();

    /**
     * Uses java.util.Random, unlike Minecraft's LegacyRandomSource.
     */
    static RandomSource create() {
        return new Random()::nextDouble;
    }
}
