/*
 * Applies custom enchantment and hammer behaviour through Forge event handlers that share no
 * fields. The LivingHurtEvent handlers each read the stack returned by m_21205_ on the attacker
 * and then change the event's damage amount, add a mob effect, or push the target. Several
 * handlers multiply or add to the same amount, so the final damage depends on which ones apply.
 * The BreakEvent handlers run only on the server: they replant crops, repair the tool, or break
 * extra blocks around a hammer hit. A right-click handler on farmland grows nearby crops. The only
 * state kept between calls is per-entity persistent NBT: the agility cooldown time and the hammer
 * re-entry flag.
 */
package com.bribeno.toolsandcombat;

import com.bribeno.toolsandcombat.effect.ModEffects;
import com.bribeno.toolsandcombat.enchantment.ModEnchantments;
import com.bribeno.toolsandcombat.item.HammerItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.Npc;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "toolsandcombat")
public class ModEvents {

    /**
     * Treats a hit as a backstab by comparing the facing of the attacker and the target. Both look
     * vectors are normalized, so their dot product is the cosine of the angle between them.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        Entity source = event.getSource().m_7639_();
        LivingEntity target = event.getEntity();

        if (!(source instanceof LivingEntity attacker)) return;

        ItemStack weapon = attacker.m_21205_();
        int backstabLevel = EnchantmentHelper.m_44843_(ModEnchantments.BACKSTAB.get(), weapon);
        
        if (backstabLevel > 0 && target != null) {
            Vec3 attackerLook = attacker.m_20154_().m_82541_();
            Vec3 targetLook = target.m_20154_().m_82541_();
            double dot = attackerLook.m_82526_(targetLook);

            // Attacker and target face roughly the same way (within ~60 degrees), i.e. the hit comes from behind
            if (dot > 0.5) {
                // Example: Backstab II on an 8-damage hit gives 8 × 1.5 = 12.
                float damageMultiplier = 1.0f;
                // Only levels 1 to 3 raise the multiplier; any other level leaves it at 1.0, so
                // the amount does not change.
                if (backstabLevel == 1) damageMultiplier += 0.25f;
                else if (backstabLevel == 2) damageMultiplier += 0.50f;
                else if (backstabLevel == 3) damageMultiplier += 0.75f;
                
                event.setAmount(event.getAmount() * damageMultiplier);
            }
        }
    }

    /**
     * Gives Assassin weapons 50% more damage against targets at low health. Health is taken as the
     * ratio of m_21223_ to m_21233_.
     */
    @SubscribeEvent
    public static void onLivingHurtAssassin(LivingHurtEvent event) {
        Entity source = event.getSource().m_7639_();
        LivingEntity target = event.getEntity();

        if (!(source instanceof LivingEntity attacker) || target == null) return;

        ItemStack weapon = attacker.m_21205_();
        int assassinLevel = EnchantmentHelper.m_44843_(ModEnchantments.ASSASSIN.get(), weapon);
        
        if (assassinLevel > 0) {
            float maxHealth = target.m_21233_();
            float currentHealth = target.m_21223_();
            // Example: 6 of 20 health gives 0.3, which passes the test, so a 10-damage hit becomes
            // 15.
            float percentHealth = currentHealth / maxHealth;

            // If target is at or below 30% HP, trigger bonus damage
            if (percentHealth <= 0.3f) {
                event.setAmount(event.getAmount() * 1.5f); // 50% more damage
            }
        }
    }

    /**
     * Rolls a chance to apply or stack the Bleeding effect on the target. Level 1 has a 30%
     * chance, and every higher level has 50%.
     */
    @SubscribeEvent
    public static void onLivingHurtHemorrhage(LivingHurtEvent event) {
        Entity source = event.getSource().m_7639_();
        LivingEntity target = event.getEntity();

        if (!(source instanceof LivingEntity attacker) || target == null) return;

        ItemStack weapon = attacker.m_21205_();
        int hemorrhageLevel = EnchantmentHelper.m_44843_(ModEnchantments.HEMORRHAGE.get(), weapon);
        
        if (hemorrhageLevel > 0) {
            double chance = (hemorrhageLevel == 1) ? 0.3d : 0.5d;
            
            if (attacker.m_217043_().m_188500_() < chance) {
                // Apply bleeding
                // Duration: 4 seconds (80 ticks)
                
                int duration = 80;
                int amplifier = 0;
                
                // If already bleeding, increase amplifier up to 2 (max 3 stacks: 0, 1, 2)
                if (target.m_21023_(ModEffects.BLEEDING.get())) {
                    var existing = target.m_21124_(ModEffects.BLEEDING.get());
                    if (existing != null) {
                        // Stacking example: an existing amplifier of 0 becomes 1, and 1 becomes 2.
                        // An existing 2 stays at 2, because min(2, 3) is 2.
                        amplifier = Math.min(2, existing.m_19564_() + 1);
                    }
                }
                
                target.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), duration, amplifier));
            }
        }
    }

    /**
     * Adds flat damage only to targets that implement Enemy and are not also a Player, an Animal
     * or an Npc.
     */
    @SubscribeEvent
    public static void onLivingHurtHunter(LivingHurtEvent event) {
        Entity source = event.getSource().m_7639_();
        LivingEntity target = event.getEntity();

        if (!(source instanceof LivingEntity attacker) || target == null) return;

        ItemStack weapon = attacker.m_21205_();
        int hunterLevel = EnchantmentHelper.m_44843_(ModEnchantments.HUNTER.get(), weapon);
        
        if (hunterLevel > 0) {
            // Check if target is monster
            if (target instanceof Enemy && 
                !(target instanceof Player) && 
                !(target instanceof Animal) && 
                !(target instanceof Npc)) {
                
                // 1 bonus damage per level
                float bonusDamage = hunterLevel * 1.0f;
                // Example: Hunter III turns 6 damage into 6 + 3 = 9.
                event.setAmount(event.getAmount() + bonusDamage);
            }
        }
    }

    /**
     * Gives the attacker a 2-second effect on hit, at most once per 100 ticks. The time of the
     * last trigger is stored in the attacker's persistent NBT, so the cooldown is tracked per
     * entity.
     */
    @SubscribeEvent
    public static void onLivingHurtAgility(LivingHurtEvent event) {
        Entity source = event.getSource().m_7639_();
        LivingEntity target = event.getEntity();

        if (!(source instanceof LivingEntity attacker) || target == null) return;

        ItemStack weapon = attacker.m_21205_();
        int agilityLevel = EnchantmentHelper.m_44843_(ModEnchantments.AGILITY.get(), weapon);
        
        if (agilityLevel > 0) {
            long currentTime = attacker.m_9236_().m_46467_(); // Level tick / time
            // Use persistent data NBT to track last swift time per entity
            CompoundTag data = attacker.getPersistentData();
            // The key is written only when the effect fires, and it holds the level time read from
            // m_46467_.
            long lastSwiftTime = data.m_128454_("tc_agility_cooldown");
            
            // 5 seconds cooldown = 5 * 20 ticks = 100 ticks
            if (currentTime - lastSwiftTime >= 100 || lastSwiftTime == 0) {
                int duration = 40; // 2 seconds
                int amplifier = agilityLevel - 1; // I=0, II=1, III=2
                
                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19596_, duration, amplifier));
                data.m_128356_("tc_agility_cooldown", currentTime);
            }
        }
    }

    /**
     * When a mature crop is broken on the server, this rolls a chance to replant it. A seed is
     * taken from the inventory unless the player is in creative mode.
     */
    @SubscribeEvent
    public static void onBlockBreakInstantHarvest(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null || player.m_9236_().m_5776_()) return; // Execute only on server

        ItemStack tool = player.m_21205_();
        int harvestLevel = EnchantmentHelper.m_44843_(ModEnchantments.INSTANT_HARVEST.get(), tool);
        
        if (harvestLevel > 0) {
            BlockState state = event.getState();
            if (state.m_60734_() instanceof CropBlock cropBlock) {
                // If it is fully grown, roll for chance
                if (cropBlock.m_52307_(state)) {
                    // Level 3 and any higher level fall to the default branch, so replanting is
                    // certain.
                    double chance = switch (harvestLevel) {
                        case 1 -> 0.25; // 25%
                        case 2 -> 0.50; // 50%
                        default -> 1.00; // 100%
                    };

                    if (player.m_217043_().m_188500_() < chance) {
                        // Find the crop's seed item
                        Item seedItem = cropBlock.m_7397_(player.m_9236_(), event.getPos(), state).m_41720_();
                        
                        // Only replant if the player has a seed or is in creative mode
                        if (player.m_150110_().f_35937_ || player.m_150109_().m_36022_(p -> p.m_41720_() == seedItem, 1, player.f_36095_.m_39730_()) > 0) {
                            if (!player.m_150110_().f_35937_) {
                                player.m_150109_().m_36057_(new ItemStack(seedItem, 1));
                            }

                            // Replant young crop (age 0) on the task list
                            BlockPos pos = event.getPos();
                            LevelAccessor level = event.getLevel();
                            // The replant is queued on the server's task list so it runs after
                            // this break event has finished. The check that the position reads as
                            // m_60795_ keeps it from overwriting whatever now occupies the spot.
                            player.m_9236_().m_7654_().execute(() -> {
                                if (level.m_8055_(pos).m_60795_()) {
                                    level.m_7731_(pos, cropBlock.m_52289_(0), 3);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Right-clicking farmland with a Fertility tool has a chance to advance every crop that is not
     * yet mature in a box around the clicked block. The chance is 15% at level 1 and 30% at higher
     * levels.
     */
    @SubscribeEvent
    public static void onRightClickBlockFertility(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        if (level.m_5776_()) return; // Server only
        
        Player player = event.getEntity();
        ItemStack tool = event.getItemStack();
        int fertilityLevel = EnchantmentHelper.m_44843_(ModEnchantments.FERTILITY.get(), tool);
        
        if (fertilityLevel > 0) {
            BlockState targetState = level.m_8055_(event.getPos());
            if (targetState.m_60734_() instanceof FarmBlock) {
                double chance = (fertilityLevel == 1) ? 0.15d : 0.30d;
                if (player.m_217043_().m_188500_() < chance) {
                    int radius = (fertilityLevel == 1) ? 2 : 3;
                    BlockPos centerPos = event.getPos();
                    
                    // Loop through crops around
                    BlockPos.m_121940_(centerPos.m_7918_(-radius, 0, -radius), centerPos.m_7918_(radius, 2, radius)).forEach(pos -> {
                        BlockState cropState = level.m_8055_(pos);
                        if (cropState.m_60734_() instanceof CropBlock cropBlock) {
                            if (!cropBlock.m_52307_(cropState)) {
                                // Increment growth manually
                                cropBlock.m_52263_(level, pos, cropState);
                                // Play growth particles
                                level.m_46796_(2005, pos, 0);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * In survival on the server, this has a chance to undo one point of tool wear each time a
     * block is broken.
     */
    @SubscribeEvent
    public static void onBlockBreakFracture(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null || player.m_9236_().m_5776_() || player.m_150110_().f_35937_) return; // Execute on server survival

        ItemStack tool = player.m_21205_();
        int fractureLevel = EnchantmentHelper.m_44843_(ModEnchantments.FRACTURE.get(), tool);
        
        if (fractureLevel > 0) {
            // Level 3 and any higher level all use the default 45% chance.
            double chance = switch (fractureLevel) {
                case 1 -> 0.15d; // 15%
                case 2 -> 0.30d; // 30%
                default -> 0.45d; // 45%
            };

            // Randomly roll
            if (player.m_217043_().m_188500_() < chance) {
                // Repair one point of damage (only if the tool is damaged)
                int currentDamage = tool.m_41773_();
                if (currentDamage > 0) {
                    // Example: a stored damage value of 10 becomes 9. A value of 0 is left alone,
                    // so the tool is never pushed below undamaged.
                    tool.m_41721_(currentDamage - 1);
                }
            }
        }
    }

    /**
     * Breaks a box of extra blocks around the block a HammerItem breaks. The box is built as
     * layers perpendicular to the player's facing and stepped along that facing.
     */
    @SubscribeEvent
    public static void onHammerMine3x3(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null || player.m_9236_().m_5776_()) return; // Server side

        ItemStack tool = player.m_21205_();
        if (!(tool.m_41720_() instanceof HammerItem)) return;

        BlockPos originPos = event.getPos();
        Level level = player.m_9236_();
        
        // Prevent infinite loops when breaking multi-blocks
        if (player.getPersistentData().m_128471_("tc_is_hammer_mining")) return;
        
        // Determine normal axis based on player look direction
        Direction facing = player.m_6350_();
        // A pitch steeper than 40 degrees in either direction switches mining to the vertical
        // axis; otherwise the horizontal facing from m_6350_ is used.
        if (player.m_146909_() > 40) {
            facing = Direction.DOWN;
        } else if (player.m_146909_() < -40) {
            facing = Direction.UP;
        }

        player.getPersistentData().m_128379_("tc_is_hammer_mining", true);

        int fastMiningLevel = EnchantmentHelper.m_44843_(ModEnchantments.FAST_MINING.get(), tool);
        int impactLevel = EnchantmentHelper.m_44843_(ModEnchantments.IMPACT.get(), tool);
        
        int radius = 1;
        int depth = 1;

        // Impact takes precedence over Fast Mining. Example: Impact II gives a 3 × 3 face 5 layers
        // deep, which is 45 positions, 44 of them extra. Fast Mining alone gives a 5 × 5 face 2
        // layers deep, which is 49 extra positions.
        if (impactLevel > 0) {
            radius = 1;
            depth = 1 + (impactLevel * 2); // Level 1: 3 depth, Level 2: 5 depth, Level 3: 7 depth
        } else if (fastMiningLevel > 0) {
            radius = 2;
            depth = 2;
        }

        // The width along the facing axis is zero, which keeps each layer one block thick; depth
        // is added only by stepping layerCenter.
        int widthX = (facing.m_122434_() == Direction.Axis.X) ? 0 : radius;
        int widthY = (facing.m_122434_() == Direction.Axis.Y) ? 0 : radius;
        int widthZ = (facing.m_122434_() == Direction.Axis.Z) ? 0 : radius;

        // Loop through the 3D area depending on depth
        for (int d = 0; d < depth; d++) {
            // Layer d is centred d blocks from the origin in the facing direction, so layer 0
            // contains the originally broken block.
            BlockPos layerCenter = originPos.m_5484_(facing, d);
            
            for (int x = -widthX; x <= widthX; x++) {
                for (int y = -widthY; y <= widthY; y++) {
                    for (int z = -widthZ; z <= widthZ; z++) {
                        // Skip the center because it's already broken by the vanilla event
                        if (d == 0 && x == 0 && y == 0 && z == 0) continue;

                        BlockPos targetPos = layerCenter.m_7918_(x, y, z);
                        BlockState targetState = level.m_8055_(targetPos);
                        
                        // Only positions that the tool accepts through m_41735_ and that do not
                        // read as m_60795_ are broken. Each one goes through the server player's
                        // m_9280_, so breaking happens only for a ServerPlayer.
                        if (tool.m_41735_(targetState) && !targetState.m_60795_()) {
                            if (player instanceof ServerPlayer serverPlayer) {
                                boolean broke = serverPlayer.f_8941_.m_9280_(targetPos);
                                if (broke && !player.m_150110_().f_35937_) {
                                    // Apply durability damage; Impact costs 2 per extra block
                                    int durabilityCost = (impactLevel > 0) ? 2 : 1;
                                    // Wear is charged only for blocks that actually broke.
                                    // Example: with Impact, 10 extra blocks cost 20 durability;
                                    // without it, they cost 10.
                                    tool.m_41622_(durabilityCost, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
                                }
                            }
                        }
                    }
                }
            }
        }

        // Clears the re-entry flag so the next break by this player can mine an area again.
        player.getPersistentData().m_128473_("tc_is_hammer_mining");
    }

    /**
     * Every hit from a player holding a HammerItem knocks the target back with strength 1.8. The
     * strength becomes 2.8 when the hit counts as critical, and the target is also pushed upward.
     */
    @SubscribeEvent
    public static void onHammerAttackKnockback(LivingHurtEvent event) {
        Entity source = event.getSource().m_7639_();
        LivingEntity target = event.getEntity();

        if (!(source instanceof Player player) || target == null) return;

        ItemStack weapon = player.m_21205_();
        if (!(weapon.m_41720_() instanceof HammerItem)) return;

        // Knockback pushes against its direction: pointing back at the player flings the target away
        double towardPlayerX = Math.sin(player.m_146908_() * (float)Math.PI / 180.0F);
        double towardPlayerZ = -Math.cos(player.m_146908_() * (float)Math.PI / 180.0F);

        // Base knockback value
        float baseKnockback = 1.8f;

        // Critical Hit handling
        boolean isCritical = player.f_19789_ > 0.0F && !player.m_20096_() && !player.m_6147_() && !player.m_20069_();
        if (isCritical) {
            baseKnockback += 1.0f; // Extra knockback
            // Make target leap upward
            target.m_5997_(0.0D, 0.4F, 0.0D);
        }

        // Apply knockback to target
        target.m_147240_(baseKnockback, towardPlayerX, towardPlayerZ);
    }

    /**
     * With Smash, a hammer hit made while falling gains damage in proportion to the fall distance.
     * It also launches the target upward, resets the player's fall, costs 4 durability, and plays
     * effects.
     */
    @SubscribeEvent
    public static void onHammerSmashAttack(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        ItemStack tool = player.m_21205_();
        if (!(tool.m_41720_() instanceof HammerItem)) return;

        int smashLevel = EnchantmentHelper.m_44843_(ModEnchantments.SMASH.get(), tool);
        if (smashLevel > 0 && player.f_19789_ > 0.0F) {
            // Smash bonus damage based on distance fallen
            float fallDistance = player.f_19789_;
            // Example: falling 4 blocks adds 4 × 3.5 = 14 damage, and the target's vertical speed
            // is set to 0.45 + 0.2 = 0.65.
            float bonusDamage = fallDistance * 3.5f;
            event.setAmount(event.getAmount() + bonusDamage);

            // Boost target upward
            LivingEntity target = event.getEntity();
            // Only the vertical component is replaced; the target's current x and z motion is
            // kept.
            target.m_20334_(target.m_20184_().f_82479_, 0.45f + (fallDistance * 0.05f), target.m_20184_().f_82481_);
            target.f_19864_ = true;
            
            // Reset fall distance
            player.f_19789_ = 0.0F;

            // Apply 4 durability damage
            if (!player.m_150110_().f_35937_) {
                tool.m_41622_(4, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
            }

            // Trigger smashing particles and sound
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_() + 0.5D, target.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12313_, SoundSource.PLAYERS, 1.5F, 0.5F);
            }
        }
    }
}
