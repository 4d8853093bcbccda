// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private float yaw, pitch;
    private Vec3 motion = new Vec3(0, 0, 0);
    public float f_19789_;
    public boolean f_19864_;
    /**
     * Set directly by callers here; the game works these out as the entity moves.
     */
    public boolean onGround, onClimbable, inWater;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void setRot(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float m_146908_() {
        return yaw;
    }

    public float m_146909_() {
        return pitch;
    }

    public Direction m_6350_() {
        return Direction.fromYaw(yaw);
    }

    public Vec3 m_20154_() {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_6147_() {
        return onClimbable;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20334_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public void m_5997_(double x, double y, double z) {
        // Only adds to the motion; the game's push also marks the entity as having an impulse.
        m_20334_(motion.f_82479_ + x, motion.f_82480_ + y, motion.f_82481_ + z);
    }
}
