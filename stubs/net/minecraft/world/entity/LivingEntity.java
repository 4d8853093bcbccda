// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20, maxHealth = 20;
    private ItemStack mainHand = new ItemStack(Items.AIR, 0);
    public RandomSource random = RandomSource.create();

    public LivingEntity(Level level) {
        super(level);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public void setHealth(float health, float maxHealth) {
        this.health = health;
        this.maxHealth = maxHealth;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public void setMainHand(ItemStack stack) {
        mainHand = stack;
    }

    public RandomSource m_217043_() {
        return random;
    }

    /**
     * Replaces any instance of the same effect and returns true; the game may refuse it or merge
     * it with the existing one.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.getEffect(), instance);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /** One game tick of this entity: its effects run and count down. */
    public void tick() {
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            if (!instance.tick(this)) effects.values().remove(instance);
        }
    }

    public boolean m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        // Cancelling is ignored, and armor and invulnerability are skipped, so health may drop
        // below zero here.
        MinecraftForge.EVENT_BUS.post(event);
        health -= event.getAmount();
        return true;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /** Sets the horizontal motion to strength against (x, z), as the game's knockback pushes; the vertical motion stays. */
    public void m_147240_(double strength, double x, double z) {
        Vec3 direction = new Vec3(x, 0, z).m_82541_();
        // The game halves the old horizontal motion rather than dropping it, lifts grounded
        // entities, and does nothing at strength 0.
        m_20334_(-direction.f_82479_ * strength, m_20184_().f_82480_, -direction.f_82481_ * strength);
    }

    public void m_21190_(InteractionHand hand) {
    }
}
