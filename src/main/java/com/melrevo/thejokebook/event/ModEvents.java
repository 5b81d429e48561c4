/*
 * Forge event handlers that give joke enchantments their effects. Each handler reads an
 * enchantment level, either from the player with EnchantmentHelper.m_44836_ or from one stack with
 * m_44843_, and acts only when that level is above zero. Three handlers listen to LivingHurtEvent
 * and run independently of one another. The only state kept between calls is bargainTracker, which
 * counts hits per target. Most handlers skip world changes when the level flag f_46443_ is true,
 * but onLivingJump and onLivingHurtUndeadHelper have no such gate.
 */
package com.melrevo.thejokebook.event;

import com.melrevo.thejokebook.enchantment.ModEnchantments;

import java.util.List;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thejokebook")
public class ModEvents {

    // ======================================================================
    // 反重力鞋
    // ======================================================================
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            // The level comes from m_44836_ applied to the player. Each level adds 50% to the fall
            // distance: at level 2 a 4-block fall becomes 4 × (1 + 1) = 8.
            int level = EnchantmentHelper.m_44836_(ModEnchantments.FEATHER_FALLING_REVERSE.get(), player);
            if (level > 0) {
                event.setDistance(event.getDistance() * (1.0f + level * 0.5f));
                // The check uses the already scaled distance, so a 4-block fall at level 1 becomes
                // 6 and triggers the message.
                if (event.getDistance() > 5.0f && !player.m_9236_().f_46443_) {
                    player.m_213846_(Component.m_237113_("§c落地成盒附魔提醒：你TM要摔死了！§r"));
                }
            }
        }
    }

    // ======================================================================
    // 自来水
    // ======================================================================
    @SubscribeEvent
    public static void onArrowImpact(ProjectileImpactEvent event) {
        // Only arrows whose m_19749_ is a Player pass. The level is read from that player's
        // m_21205_ stack at impact time, not at firing time.
        if (event.getProjectile() instanceof AbstractArrow arrow && arrow.m_19749_() instanceof Player player) {
            if (player.m_9236_().f_46443_) return;

            ItemStack bow = player.m_21205_();
            int level = EnchantmentHelper.m_44843_(ModEnchantments.WATER_ARROW.get(), bow);

            // Block hits and misses do nothing; only ENTITY hit results trigger the effect.
            if (level > 0 && event.getRayTraceResult().m_6662_() == HitResult.Type.ENTITY) {
                ServerLevel serverLevel = (ServerLevel) player.m_9236_();
                BlockPos playerPos = player.m_20183_();
                // The loop covers a square of side 2 × level + 1 centred on the player's own
                // position, not on the hit point. Level 1 checks 9 positions and level 2 checks
                // 25, all at the player's y.
                for (int x = -level; x <= level; x++) {
                    for (int z = -level; z <= level; z++) {
                        BlockPos waterPos = playerPos.m_7918_(x, 0, z);
                        // A position is replaced only when m_60795_ is true for its current state,
                        // so existing blocks are kept.
                        if (serverLevel.m_8055_(waterPos).m_60795_()) {
                            serverLevel.m_7731_(waterPos, Blocks.f_49990_.m_49966_(), 3);
                        }
                    }
                }
                serverLevel.m_5594_(null, playerPos, SoundEvents.f_11778_, SoundSource.PLAYERS, 1.0F, 1.0F);
                Vec3 playerVelocity = player.m_20184_();
                // The push strength grows as 1.5 × level, and its direction arguments are the
                // negated horizontal velocity components.
                player.m_147240_(1.5 * level, -playerVelocity.f_82479_, -playerVelocity.f_82481_);
            }
        }
    }

    // ======================================================================
    // 摸鱼
    // ======================================================================
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Forge fires PlayerTickEvent in both START and END phases. Filtering to END makes the
        // effect apply once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().f_46443_) return;

        ItemStack mainHand = player.m_21205_();

        int digSlowLevel = EnchantmentHelper.m_44843_(ModEnchantments.DIG_SLOW.get(), mainHand);
        if (digSlowLevel > 0) {
            // The effect lasts 40 ticks and is reapplied every tick, so it never lapses while the
            // stack is held. Its amplifier equals the level.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 40, digSlowLevel, false, false, true));
            // With a 2% chance per tick, the message appears on average every 50 ticks, about 2.5
            // seconds at 20 ticks per second.
            if (Math.random() < 0.02) player.m_213846_(Component.m_237113_("§7[摸鱼附魔] 你的手好像有点不听使唤...§r"));
        }

    }

    // ======================================================================
    // 逆向跳跃
    // ======================================================================
    @SubscribeEvent
    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        // Nothing in this handler checks f_46443_, so the rotation and velocity flip run on
        // whichever side fires the event; only the sound is gated.
        if (event.getEntity() instanceof Player player) {
            int level = EnchantmentHelper.m_44836_(ModEnchantments.REVERSE_JUMP.get(), player);
            if (level > 0) {
                // Adding 180 to the value from m_146908_ turns the player to face the opposite
                // way.
                player.m_146922_(player.m_146908_() + 180.0f);
                Vec3 motion = player.m_20184_();
                // Both horizontal components are negated and the vertical one is kept, so the jump
                // height stays the same while the direction reverses.
                player.m_20334_(-motion.f_82479_, motion.f_82480_, -motion.f_82481_);
                if (!player.m_9236_().f_46443_) player.m_5496_(SoundEvents.f_12507_, 0.5F, 1.0F);
            }
        }
    }

    // ======================================================================
    // 肥皂泡泡
    // ======================================================================
    @SubscribeEvent
    public static void onPlayerTickSoapBubble(TickEvent.PlayerTickEvent event) {
        // This applies the same END-phase and f_46443_ guard as onPlayerTick, combined into one
        // condition.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        Player player = event.player;
        int level = EnchantmentHelper.m_44836_(ModEnchantments.SOAP_BUBBLE.get(), player);

        // The push applies only on ticks where m_20142_ is true and adds to motion every such
        // tick. At level 3 each tick adds 0.6 times the look vector's x and z, with no vertical
        // part.
        if (level > 0 && player.m_20142_()) {
            Vec3 look = player.m_20154_();
            player.m_5997_(look.f_82479_ * level * 0.2, 0, look.f_82481_ * level * 0.2);
            // About 30% of qualifying ticks spawn 5 particles half a block above the player's
            // position.
            if (Math.random() < 0.3) {
                ServerLevel serverLevel = (ServerLevel) player.m_9236_();
                serverLevel.m_8767_(ParticleTypes.f_123795_, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), 5, 0.2, 0.2, 0.2, 0.1);
            }
        }
    }

    // ======================================================================
    // 大力出奇迹
    // ======================================================================
    @SubscribeEvent
    public static void onEntityJoinLevelBigLuck(EntityJoinLevelEvent event) {
        // This runs for every entity joining a level but acts only on minecarts. The player found
        // by m_45930_ within 5 blocks decides the level; when none is found, nothing happens.
        if (event.getEntity() instanceof AbstractMinecart minecart) {
            Player player = minecart.m_9236_().m_45930_(minecart, 5.0);
            if (player != null) {
                ItemStack tool = player.m_21205_();
                int level = EnchantmentHelper.m_44843_(ModEnchantments.BIG_LUCK.get(), tool);
                if (level > 0 && !minecart.m_9236_().f_46443_) {
                    // The box is the minecart's bounds inflated by 10. The first entry of the
                    // returned list becomes the target, so list order alone picks it, and it can
                    // be any entity type, including the player.
                    List<Entity> entities = minecart.m_9236_().m_45933_(minecart, minecart.m_20191_().m_82400_(10.0));
                    if (!entities.isEmpty()) {
                        Entity target = entities.get(0);
                        // The offset is normalized and then scaled by 2, so the launch speed is 2
                        // no matter how far away the target is.
                        Vec3 direction = target.m_20182_().m_82546_(minecart.m_20182_()).m_82541_();
                        minecart.m_20256_(direction.m_82542_(2.0, 2.0, 2.0));
                    }
                }
            }
        }
    }

    // ======================================================================
    // 亡灵帮手
    // ======================================================================
    @SubscribeEvent
    public static void onLivingHurtUndeadHelper(LivingHurtEvent event) {
        // The attacker is taken from m_7639_ of the damage source, so damage with a player as
        // m_7639_ counts even when it is not a melee hit.
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            int level = EnchantmentHelper.m_44843_(ModEnchantments.UNDEAD_HELPER.get(), weapon);
            LivingEntity target = event.getEntity();

            // 如果附魔触发，且目标为亡灵
            if (level > 0 && target.m_21222_()) {
                // 按伤害量的两倍治疗目标
                target.m_5634_(event.getAmount() * 2.0F);

                // The chance is 0.3 + 0.1 × level: 0.4 at level 1 and 0.6 at level 3; from level 7
                // up it always passes. Only Zombie instances are equipped.
                if (Math.random() < 0.3 + level * 0.1 && target instanceof Zombie zombie) {
                    // All four armour slots are overwritten, which replaces anything the zombie
                    // already wore there.
                    zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
                    zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
                    zombie.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
                    zombie.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
                    player.m_213846_(Component.m_237113_("§c亡灵帮手：你的敌人变得更强大了！§r"));
                }
                // 取消原始事件，防止造成实际伤害
                event.setCanceled(true);
            }
        }
    }

    // ======================================================================
    // 信任与背叛
    // ======================================================================
    @SubscribeEvent
    public static void onItemUseTraitor(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;

        ItemStack item = event.getItemStack();
        // The level is read from the stack being used, so any item carrying the enchantment
        // triggers this, not only weapons.
        int level = EnchantmentHelper.m_44843_(ModEnchantments.TRAITOR.get(), item);

        if (level > 0) {
            // The direction is the look vector raised by 0.5 and then normalized. Looking along
            // (1, 0, 0) gives (1, 0.5, 0) ≈ (0.894, 0.447, 0), which becomes ≈ (1.34, 0.67, 0)
            // after scaling by 1.5.
            Vec3 throwDirection = player.m_20154_().m_82520_(0, 0.5, 0).m_82541_();
            // The dropped entity holds a copy made by m_41777_, spawned at the player's position.
            ItemEntity itemEntity = new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), item.m_41777_());
            itemEntity.m_20256_(throwDirection.m_82490_(1.5));
            player.m_9236_().m_7967_(itemEntity);
            // The hand is emptied after the copy is made. The captured item reference is still
            // used later to build the returned copy.
            player.m_21008_(event.getHand(), ItemStack.f_41583_);
            // Damage is uniform in [2, 6). The message shows damage / 2, so 5 damage reads as 2.5.
            float damage = 2.0f + (float) (Math.random() * 4.0f);
            player.m_6469_(player.m_9236_().m_269111_().m_269264_(), damage);
            player.m_213846_(Component.m_237113_("§c武器生气了！它飞走了，并让你失去了" + (damage / 2.0f) + "颗心！§r"));
            // The return attempt is only scheduled when m_7654_ is non-null; otherwise the thrown
            // copy is the only one left.
            if (player.m_9236_().m_7654_() != null) {
                // 200 tick 后有一半概率把武器还给玩家
                player.m_9236_().m_7654_().m_6937_(new TickTask(player.m_9236_().m_7654_().m_129921_() + 200, () -> {
                    // A 50% roll. If m_6084_ fails on the captured player, or on the thrown item
                    // (picked up), the weapon is not returned; a returned one leaves the world.
                    if (Math.random() < 0.5 && player.m_6084_() && itemEntity.m_6084_()) {
                        // Removing the thrown entity before adding a new copy keeps just one
                        // instance of the weapon.
                        itemEntity.m_146870_();
                        player.m_150109_().m_36054_(item.m_41777_());
                        player.m_213846_(Component.m_237113_("§a武器气消了，自己飞回来了§r"));
                    } else player.m_213846_(Component.m_237113_("§c武器彻底消失在了虚空中...§r"));
                }));
            }
        }
    }

    // ======================================================================
    // 装备不可靠 (受击脆弱化)
    // ======================================================================
    @SubscribeEvent
    public static void onLivingHurtFragile(LivingHurtEvent event) {
        // The loop visits every EquipmentSlot value, including the hand slots, so a held item with
        // the enchantment is worn down too.
        if (event.getEntity() instanceof Player player) {
            if (player.m_9236_().f_46443_) return;
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack armor = player.m_6844_(slot);
                int level = EnchantmentHelper.m_44843_(ModEnchantments.FRAGILE.get(), armor);
                if (level > 0 && !armor.m_41619_()) {
                    // The int cast truncates toward zero. A 3-damage hit at level 1 gives 6, but a
                    // 0.4 hit gives 0.8, which becomes 0.
                    int damageAmount = (int)(event.getAmount() * 2.0f * level);
                    // The callback runs m_21166_ for the same slot when m_41622_ invokes it.
                    armor.m_41622_(damageAmount, player, (p) -> { p.m_21166_(slot); });
                    // The shatter chance is 0.1 × level per slot per hit, so it is certain from
                    // level 10 up.
                    if (Math.random() < 0.1 * level) {
                        player.m_8061_(slot, ItemStack.f_41583_);
                        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11983_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        // The name is read from the armor reference after the slot was cleared;
                        // that stack object is still held here.
                        player.m_213846_(Component.m_237113_("§c你的" + armor.m_41611_().getString() + "因为太脆弱而直接碎成了渣！§r"));
                        // 碎片粒子效果
                        if (player.m_9236_() instanceof ServerLevel serverLevel) {
                            serverLevel.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 20, 0.5, 0.5, 0.5, 0.1);
                        }
                    }
                }
            }
        }
    }

    // ======================================================================
    // 鼓槌
    // ======================================================================
    @SubscribeEvent
    public static void onLivingHurtDrumstick(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            int level = EnchantmentHelper.m_44843_(ModEnchantments.DRUMSTICK.get(), weapon);
            // The sound plays only when the held item is exactly Items.f_42398_ and the level flag
            // is false.
            if (level > 0 && weapon.m_41720_() == Items.f_42398_ && !player.m_9236_().f_46443_) {
                SoundEvent[] possibleSounds = {
                        SoundEvents.f_12209_.m_203334_(),
                        SoundEvents.f_12217_.m_203334_(),
                        SoundEvents.f_12215_.m_203334_(),
                        SoundEvents.f_12208_.m_203334_(),
                        SoundEvents.f_12216_.m_203334_(),
                        SoundEvents.f_12211_.m_203334_()
                };
                ServerLevel serverLevel = (ServerLevel) player.m_9236_();
                // The index is floor(random × 6), which falls in 0 to 5 with equal chance.
                SoundEvent chosenSound = possibleSounds[(int)(Math.random() * possibleSounds.length)];
                // Pitch is uniform between 0.8 and 1.2, so repeated hits with the same sound still
                // vary.
                serverLevel.m_5594_(null, event.getEntity().m_20183_(), chosenSound, SoundSource.PLAYERS, 1.0F, 0.8f + (float)(Math.random() * 0.4f));
            }
        }
    }

    /**
     * Maps each struck entity to the number of qualifying hits it has taken, shared by all
     * players. Because it is a WeakHashMap, an entry disappears once nothing else strongly
     * references its entity.
     */
    private static final WeakHashMap<LivingEntity, Integer> bargainTracker = new WeakHashMap<>();

    // ======================================================================
    // 砍价高手
    // ======================================================================
    @SubscribeEvent
    public static void onLivingHurtBargainCut(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            int level = EnchantmentHelper.m_44843_(ModEnchantments.BARGAIN_CUT.get(), weapon);
            LivingEntity target = event.getEntity();
            if (level > 0) {
                // Each hit loses half a point of damage, floored at 0, so a 0.3 hit becomes 0.
                event.setAmount(Math.max(0.0F, event.getAmount() - 0.5F));
                // A target hit for the first time starts at 0 and is stored as 1. Hits from
                // different enchanted players add to the same count.
                int currentHits = bargainTracker.getOrDefault(target, 0) + 1;
                bargainTracker.put(target, currentHits);
                player.m_213846_(Component.m_237113_("§e邀请好友助力砍一刀！当前进度: " + currentHits + "/3§r"));
                // The third counted hit finishes the target. The later remove call resets the
                // count, so any reuse of that entity starts again at 1.
                if (currentHits >= 3) {
                    player.m_213846_(Component.m_237113_("§a砍价成功！你的好友帮你砍死了 " + target.m_7755_().getString() + "！§r"));
                    // Drops are only created when f_46443_ is false, but m_146870_ and the map
                    // removal below run either way.
                    if (!target.m_9236_().f_46443_) {
                        ServerLevel serverLevel = (ServerLevel) target.m_9236_();
                        // Cows and pigs drop 1 to 3; all other targets drop 1. The cobblestone
                        // below adds 1 to 5 more.
                        if (target instanceof Cow) target.m_20000_(Items.f_42579_, (int)(Math.random() * 3 + 1));
                        else if (target instanceof Pig) target.m_20000_(Items.f_42485_, (int)(Math.random() * 3 + 1));
                        else target.m_20000_(Items.f_42583_, 1);
                        // Adds a stack of 1 to 5, the result of (int)(random × 5 + 1).
                        ItemStack stone = new ItemStack(Items.f_42594_, (int)(Math.random() * 5 + 1));
                        ItemEntity stoneEntity = new ItemEntity(serverLevel, target.m_20185_(), target.m_20186_(), target.m_20189_(), stone);
                        serverLevel.m_7967_(stoneEntity);
                    }
                    // The target is removed through m_146870_ while the hurt event itself stays
                    // uncanceled.
                    target.m_146870_();
                    bargainTracker.remove(target);
                }
            }
        }
    }
}
