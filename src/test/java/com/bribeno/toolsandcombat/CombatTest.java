/*
 * Checks the mod's combat effects by having a server player hit fresh LivingEntity targets with
 * enchanted weapons. It asserts the health each hit removes, the effects it applies and the motion
 * it gives. Every hit goes through hit(), which applies 8 damage as the player's attack, so any
 * loss above 8 is an enchantment's bonus. Tests fix player.random to just either side of a roll's
 * cut-off, and set rotations and movement flags to pick each case.
 */
package com.bribeno.toolsandcombat;

import static org.junit.jupiter.api.Assertions.*;

import com.bribeno.toolsandcombat.effect.ModEffects;
import com.bribeno.toolsandcombat.enchantment.ModEnchantments;
import com.bribeno.toolsandcombat.item.ModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class CombatTest extends HostTest {
    /**
     * Reused for several hits within a test, so its health and effects carry over between them;
     * the hemorrhage stacking depends on that.
     */
    private final LivingEntity target = new LivingEntity(level);

    /** Hurts the target for 8 as the player's attack and returns the health it lost. */
    private float hit(LivingEntity target) {
        float before = target.m_21223_();
        target.m_6469_(new DamageSource(player), 8);
        // Measures the health actually lost rather than the nominal 8, so both bonuses and any
        // reductions show up.
        return before - target.m_21223_();
    }

    @Test
    void backstabMultipliesHitsFromBehindOnly() {
        // 10, 12 and 14 from an 8-point hit are multipliers of 1.25, 1.5 and 1.75 for levels 1 to
        // 3.
        float[] expected = {10, 12, 14};
        for (int level = 1; level <= 3; level++) {
            hold(ModItems.IRON_DAGGER, ModEnchantments.BACKSTAB, level);
            // Player yaw 90 and target yaw 100 face nearly the same way, which counts as behind.
            // Turning the target to 270, facing the player, brings back the plain 8.
            player.setRot(90, 10);
            target.setRot(100, 0);
            assertEquals(expected[level - 1], hit(target), 1e-4);
            target.setRot(270, 0);
            assertEquals(8, hit(target), 1e-4);
        }
    }

    @Test
    void assassinFinishesWoundedTargets() {
        hold(ModItems.IRON_DAGGER, ModEnchantments.ASSASSIN, 1);
        // At 6 of 20 health the 8 hit removes 12 (1.5 times), while at 7 of 20 it stays 8, so the
        // cut-off lies between 6 and 7 health.
        target.setHealth(6, 20);
        assertEquals(12, hit(target), 1e-4);
        target.setHealth(7, 20);
        assertEquals(8, hit(target), 1e-4);
    }

    @Test
    void hemorrhageStacksBleedingThatHurtsEveryTwentyTicks() {
        hold(ModItems.IRON_DAGGER, ModEnchantments.HEMORRHAGE, 1);
        // At level 1 a roll of 0.3 gives no bleeding and 0.29 does. At level 2 the cut-off moves
        // to between 0.49 and 0.5.
        player.random = () -> 0.3;
        hit(target);
        assertFalse(target.m_21023_(ModEffects.BLEEDING.get()));
        player.random = () -> 0.29;
        // Each successful hit raises the amplifier by one up to a cap of 2 and resets the duration
        // to 80 ticks; the fourth hit stays at 2.
        for (int amplifier : new int[]{0, 1, 2, 2}) {
            hit(target);
            MobEffectInstance bleeding = target.m_21124_(ModEffects.BLEEDING.get());
            assertEquals(amplifier, bleeding.m_19564_());
            assertEquals(80, bleeding.getDuration());
        }
        float before = target.m_21223_();
        target.tick();
        // Amplifier 2 costs 3 health on this tick, one more than the amplifier, the same way
        // amplifier 0 below costs 1.
        assertEquals(3, before - target.m_21223_());

        hold(ModItems.IRON_DAGGER, ModEnchantments.HEMORRHAGE, 2);
        LivingEntity other = new LivingEntity(level);
        player.random = () -> 0.5;
        hit(other);
        assertFalse(other.m_21023_(ModEffects.BLEEDING.get()));
        player.random = () -> 0.49;
        hit(other);
        StringBuilder hurtAt = new StringBuilder();
        // One level-2 hit leaves amplifier 0 bleeding that hurts 1 on ticks 1, 21, 41 and 61 of
        // its 80, and is gone afterwards.
        for (int tick = 1; tick <= 80; tick++) {
            before = other.m_21223_();
            other.tick();
            if (before != other.m_21223_()) hurtAt.append(tick).append(':').append(before - other.m_21223_()).append(' ');
        }
        assertEquals("1:1.0 21:1.0 41:1.0 61:1.0 ", hurtAt.toString());
        assertFalse(other.m_21023_(ModEffects.BLEEDING.get()));
    }

    @Test
    void hunterAddsDamageAgainstMonstersOnly() {
        hold(ModItems.EMERALD_SWORD, ModEnchantments.HUNTER, 3);
        // Hunter 3 adds 3 against a Monster only; an Animal or a Player takes the plain 8.
        assertEquals(11, hit(new Monster(level)));
        assertEquals(8, hit(new Animal(level)));
        assertEquals(8, hit(new Player(level)));
    }

    @Test
    void agilityGivesSpeedAtMostOncePerHundredTicks() {
        hold(ModItems.EMERALD_SWORD, ModEnchantments.AGILITY, 2);
        level.advanceTime(1000);
        hit(target);
        MobEffectInstance speed = player.m_21124_(MobEffects.f_19596_);
        // Agility 2 gives speed amplifier 1 for 40 ticks, which has run out after 40 player ticks.
        assertEquals(1, speed.m_19564_());
        assertEquals(40, speed.getDuration());
        for (int tick = 0; tick < 40; tick++) player.tick();
        assertFalse(player.m_21023_(MobEffects.f_19596_));
        level.advanceTime(50);
        hit(target);
        assertFalse(player.m_21023_(MobEffects.f_19596_));
        // The hit at time 1050 gives no speed and leaves the stored time at 1000, the moment of
        // the first hit. At 1100, 100 ticks after it, speed is given again.
        assertEquals(1000, player.getPersistentData().m_128454_("tc_agility_cooldown"));
        level.advanceTime(50);
        hit(target);
        assertTrue(player.m_21023_(MobEffects.f_19596_));
    }

    private static void assertMotion(double x, double y, double z, LivingEntity entity) {
        Vec3 motion = entity.m_20184_();
        assertArrayEquals(new double[]{x, y, z}, new double[]{motion.f_82479_, motion.f_82480_, motion.f_82481_}, 1e-5);
    }

    @Test
    void hammerHitsKnockAlongTheFacingHarderWhenCritical() {
        hold(ModItems.IRON_HAMMER, null, 0);
        // Yaw 180 faces negative z, so each push lands wholly on z.
        player.setRot(180, 0);
        player.onGround = true;
        // With f_19789_ at 2 but the player on the ground, the hit is not critical and pushes 1.8.
        // So does airborne climbing and airborne in water.
        player.f_19789_ = 2;
        hit(target);
        assertMotion(0, 0, -1.8, target);
        player.onGround = false;
        for (int reverse = 0; reverse < 2; reverse++) {
            player.onClimbable = reverse == 0;
            player.inWater = reverse == 1;
            LivingEntity other = new LivingEntity(level);
            hit(other);
            assertMotion(0, 0, -1.8, other);
        }
        player.inWater = false;
        LivingEntity critical = new LivingEntity(level);
        hit(critical);
        // Airborne, off ladders and out of water, the hit is critical: the push grows to 2.8 and
        // adds 0.4 upward.
        assertMotion(0, 0.4, -2.8, critical);
    }

    @Test
    void smashTurnsTheFallIntoDamageAndLift() {
        ItemStack hammer = hold(ModItems.IRON_HAMMER, ModEnchantments.SMASH, 1);
        player.f_19789_ = 4;
        // With f_19789_ at 4, Smash turns the hit into 22, that is 8 plus 14. It also lifts the
        // target 0.65, sets f_19864_, zeroes f_19789_, raises the hammer's m_41773_ to 4, and
        // sends one particle and one sound.
        assertEquals(22, hit(target), 1e-4);
        assertEquals(0.65, target.m_20184_().f_82480_, 1e-6);
        assertTrue(target.f_19864_);
        assertEquals(0, player.f_19789_);
        assertEquals(4, hammer.m_41773_());
        assertEquals(1, level.particlesSent);
        assertEquals(1, level.soundsPlayed);
        // Because f_19789_ was zeroed, the next hit gets no Smash bonus.
        assertEquals(8, hit(target), 1e-4);

        // With f_35937_ set the bonus is still 22, but m_41773_ stays at 4.
        player.m_150110_().f_35937_ = true;
        player.f_19789_ = 4;
        assertEquals(22, hit(new LivingEntity(level)), 1e-4);
        assertEquals(4, hammer.m_41773_());
    }
}
