/*
 * Registers a harmful bleeding effect and, on each LivingHurtEvent, may apply it when the
 * attacker's item from m_21205_ carries the hemorrhage enchantment. The effect's m_6584_ lets it
 * act only on some ticks, and on those m_6742_ passes 1 + amplifier to m_6469_. The handler reads
 * BLEEDING and ModEnchantments.HEMORRHAGE through get(), so register must have attached
 * MOB_EFFECTS to the bus, and both registries must be filled, before any hit is handled.
 */
package com.bribeno.toolsandcombat.effect;

import com.bribeno.toolsandcombat.enchantment.ModEnchantments;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.f_256929_, "toolsandcombat");

    public static final RegistryObject<MobEffect> BLEEDING = MOB_EFFECTS.register("bleeding",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x990000) {

                @Override
                public void m_6742_(LivingEntity entity, int amplifier) {

                    // Amplifier 0 passes 1 and amplifier 2 passes 3.
                    entity.m_6469_(entity.m_269291_().m_269425_(), 1 + amplifier);
                }

                // Deal damage once every 20 ticks
                @Override
                public boolean m_6584_(int duration, int amplifier) {
                    // A remaining duration of 40 returns true and 39 returns false, while zero or
                    // a negative duration returns false.
                    if (duration > 0) {
                        return duration % 20 == 0;
                    } else {
                        return false;
                    }
                }
            });

    @SubscribeEvent
    public static void onLivingHurtHemorrhage(LivingHurtEvent event) {
        Entity source = event.getSource().m_7639_();
        LivingEntity target = event.getEntity();

        // A hit whose source has no entity, or a non-living one, leaves the target untouched.
        if (source instanceof LivingEntity attacker && target != null) {
            ItemStack weapon = attacker.m_21205_();
            int level = EnchantmentHelper.m_44843_(ModEnchantments.HEMORRHAGE.get(), weapon);

            if (level > 0) {
                // Any level above 1 uses 0.5, not only level 2.
                double chance = level == 1 ? 0.3 : 0.5;
                // The roll succeeds only when the value from m_217043_().m_188500_() is below
                // chance.
                if (attacker.m_217043_().m_188500_() < chance) {
                    // 4 * 20 = 80 ticks.
                    int durationInTicks = 4 * 20;
                    int currentAmplifier = 0;

                    if (target.m_21023_(BLEEDING.get())) {
                        MobEffectInstance activeEffect = target.m_21124_(BLEEDING.get());
                        if (activeEffect != null) {
                            // Each successful roll on a target that already bleeds raises the
                            // amplifier by one, capped at 2: 0 becomes 1, 1 becomes 2, and 2 stays
                            // 2. Stacks built here therefore peak at 3 damage per m_6742_ call.
                            currentAmplifier = Math.min(2, activeEffect.m_19564_() + 1);
                        }
                    }

                    target.m_7292_(new MobEffectInstance(BLEEDING.get(), durationInTicks, currentAmplifier));
                }
            }
        }
    }

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
