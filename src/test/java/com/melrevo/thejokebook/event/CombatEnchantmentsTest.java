/*
 * Tests the combat enchantments by posting Forge events straight to MinecraftForge.EVENT_BUS and
 * then reading the world: health, equipment, chat messages, sounds, particles, level entities and
 * scheduled server ticks. JUnit builds a new instance for each test, so every test gets a fresh
 * ServerLevel and Player, and message and entity indexes start at zero. The mod is loaded once
 * through Example.load. Damage is never applied through m_6469_, so any change to health comes
 * only from the mod's handlers.
 */
package com.melrevo.thejokebook.event;

import static com.melrevo.thejokebook.enchantment.ModEnchantments.*;
import static com.melrevo.thejokebook.event.MovementEnchantmentsTest.enchanted;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.melrevo.thejokebook.Example;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombatEnchantmentsTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeAll
    static void loadMod() {
        Example.load();
    }

    /**
     * Returns the event after every handler has run, so callers can read isCanceled and getAmount
     * as the handlers left them.
     */
    private static LivingHurtEvent hit(LivingEntity target, Player attacker, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(attacker), amount);
        EVENT_BUS.post(event);
        return event;
    }

    @Test
    void undeadHelperHealsAZombieByTwiceTheHitInstead() {
        player.m_21008_(MAIN_HAND, enchanted(UNDEAD_HELPER, 1));
        Zombie zombie = new Zombie(level);
        zombie.setHealth(10);
        assertTrue(hit(zombie, player, 4).isCanceled());
        // The zombie goes from 10 to 10 + 2 × 4 = 18, and the hit is cancelled instead of doing
        // damage.
        assertEquals(18, zombie.getHealth());
    }

    @Test
    void undeadHelperArmsAZombieAtLevelSevenAndSparesTheLiving() {
        player.m_21008_(MAIN_HAND, enchanted(UNDEAD_HELPER, 7));
        Zombie zombie = new Zombie(level);
        hit(zombie, player, 4);
        // All four pieces must be on the zombie after one level-7 hit, along with a chat message
        // to the attacker.
        Item[] armour = {Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_};
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < 4; i++) {
            assertSame(armour[i], zombie.m_6844_(slots[i]).m_41720_());
        }
        assertTrue(player.messages.get(0).contains("亡灵帮手"));
        Cow cow = new Cow(level);
        cow.setHealth(10);
        assertFalse(hit(cow, player, 4).isCanceled());
        // The cow's health stays at 10 only because hit posts the event without applying damage;
        // the test checks that the handler neither cancels nor heals.
        assertEquals(10, cow.getHealth());
    }

    @Test
    void traitorThrowsTheItemHurtsThePlayerAndMayBringItBack() {
        ItemStack sword = enchanted(TRAITOR, 1);
        player.m_21008_(MAIN_HAND, sword);
        // A right click with the item is posted as an event, with no item use behind it.
        EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, MAIN_HAND));
        assertTrue(player.m_21205_().m_41619_());
        ItemStack thrown = ((ItemEntity) level.entities.get(0)).getItem();
        // The world gets a new stack of the same item that keeps its TRAITOR level, not the held
        // stack itself.
        assertNotSame(sword, thrown);
        assertSame(sword.m_41720_(), thrown.m_41720_());
        assertEquals(1, EnchantmentHelper.m_44843_(TRAITOR.get(), thrown));
        // The throw speed is 1.5 in length, whatever the direction.
        assertEquals(1.5, level.entities.get(0).m_20184_().length(), 1e-9);
        float lost = 20 - player.getHealth();
        // The health lost must be between 2 and 6, that is, 1 to 3 hearts.
        assertTrue(lost >= 2 && lost <= 6, "lost " + lost);
        Matcher hearts = Pattern.compile("失去了(.+)颗心").matcher(player.messages.get(0));
        assertTrue(hearts.find());
        // The message states hearts as health lost divided by 2, so a loss of 5 reads as 2.5.
        assertEquals(lost / 2, Float.parseFloat(hearts.group(1)), 1e-4);

        // The return is scheduled 200 ticks ahead, so after 199 ticks there is still only the
        // throw message, and the 200th tick adds the second message.
        for (int tick = 0; tick < 199; tick++) level.m_7654_().tick();
        assertEquals(1, player.messages.size());
        level.m_7654_().tick();
        List<ItemStack> back = player.m_150109_().items;
        assertEquals(2, player.messages.size());
        // The roll decides between two outcomes, each with its own message: the item is given back
        // to the inventory, or it never comes back.
        assertTrue(player.messages.get(1).contains(back.isEmpty() ? "彻底消失" : "武器气消了"));
        if (!back.isEmpty()) assertSame(sword.m_41720_(), back.get(0).m_41720_());
    }

    @Test
    void traitorNeverLeavesTheWeaponInTheWorldAndTheInventoryAtOnce() {
        for (int round = 1; round <= 20; round++) {
            player.m_21008_(MAIN_HAND, enchanted(TRAITOR, 1));
            EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, MAIN_HAND));
            ItemEntity thrown = (ItemEntity) level.entities.get(level.entities.size() - 1);
            if (round % 2 == 0) {
                // The player picks the weapon up before the roll.
                thrown.m_146870_();
                player.m_150109_().m_36054_(thrown.getItem());
            }
            for (int tick = 0; tick < 200; tick++) level.m_7654_().tick();
            // Each round adds one weapon, and it must end up in exactly one place, the inventory
            // or the level. This holds whether or not it was picked up first, so after round n the
            // two sizes add up to n.
            assertEquals(round, player.m_150109_().items.size() + level.entities.size());
        }
    }

    @Test
    void fragileArmourTakesDamageOfTwiceTheHitPerLevel() {
        ItemStack helmet = new ItemStack(Items.f_42468_).enchant(FRAGILE.get(), 1);
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        hit(player, null, 1.4f);
        // Level 1 on a 1.4 hit gives 1.4 × 2 = 2.8, and the helmet shows 2, so the fraction is
        // dropped.
        assertEquals(2, helmet.getDamage());
    }

    @Test
    void fragileArmourAtLevelTenShatters() {
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_).enchant(FRAGILE.get(), 10));
        hit(player, null, 1);
        assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertEquals(1, level.sounds.size());
        assertTrue(player.messages.get(0).contains("Iron Helmet"));
        // Breaking the helmet empties the slot, plays one sound, names the helmet in chat and
        // sends exactly one kind of particle.
        assertEquals(List.of(ParticleTypes.f_123797_), level.particles);
    }

    @Test
    void drumstickPlaysADrumAtTheMobHit() {
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42398_).enchant(DRUMSTICK.get(), 1));
        Cow cow = new Cow(level);
        cow.setPos(3, 64, 5);
        hit(cow, player, 1);
        Level.Sound sound = level.sounds.get(0);
        assertEquals(new BlockPos(3, 64, 5), sound.pos());
        assertTrue(Stream.of(SoundEvents.f_12209_, SoundEvents.f_12217_, SoundEvents.f_12215_, SoundEvents.f_12208_,
                SoundEvents.f_12216_, SoundEvents.f_12211_).anyMatch(drum -> drum.m_203334_() == sound.event()));
        // The drum sound is played at the cow's block, must be one of the six drum notes, and its
        // pitch must be between 0.8 and 1.2.
        assertTrue(sound.pitch() >= 0.8f && sound.pitch() <= 1.2f);
    }

    @Test
    void drumstickNeedsAStick() {
        // enchanted makes a generic tool rather than a stick, so the enchantment alone plays
        // nothing.
        player.m_21008_(MAIN_HAND, enchanted(DRUMSTICK, 1));
        hit(new Cow(level), player, 1);
        assertTrue(level.sounds.isEmpty());
    }

    /**
     * Adds the target to its level so that removal and drops can be seen, then checks that every
     * hit of 3 comes out as 2.5.
     */
    private static LivingEntity haggle(LivingEntity target, Player player, int hits) {
        player.m_21008_(MAIN_HAND, enchanted(BARGAIN_CUT, 1));
        target.m_9236_().m_7967_(target);
        for (int hit = 0; hit < hits; hit++) assertEquals(2.5f, hit(target, player, 3).getAmount());
        return target;
    }

    private List<ItemStack> drops() {
        return level.entities.stream().filter(entity -> entity instanceof ItemEntity)
                .map(entity -> ((ItemEntity) entity).getItem()).toList();
    }

    @Test
    void bargainCutKillsTheMobOnTheThirdHitForDrops() {
        Cow cow = (Cow) haggle(new Cow(level), player, 3);
        assertTrue(player.messages.get(0).contains("1/3") && player.messages.get(1).contains("2/3"));
        assertTrue(player.messages.get(2).contains("3/3") && player.messages.get(3).contains("砍价成功"));
        assertFalse(level.entities.contains(cow));
        List<ItemStack> drops = drops();
        assertSame(Items.f_42579_, drops.get(0).m_41720_());
        assertTrue(drops.get(0).getCount() >= 1 && drops.get(0).getCount() <= 3);
        assertSame(Items.f_42594_, drops.get(1).m_41720_());
        // After the third hit the cow is gone, and the level holds two drop stacks of 1 to 3 and 1
        // to 5 items.
        assertTrue(drops.get(1).getCount() >= 1 && drops.get(1).getCount() <= 5);
    }

    @Test
    void bargainCutDropsByTheKindOfMob() {
        haggle(new Pig(level), player, 3);
        haggle(new Zombie(level), player, 3);
        List<ItemStack> drops = drops();
        assertSame(Items.f_42485_, drops.get(0).m_41720_());
        // Index 2 is the zombie's first drop, which assumes the pig left exactly two stacks before
        // it.
        assertSame(Items.f_42583_, drops.get(2).m_41720_());
        assertEquals(1, drops.get(2).getCount());
    }

    @Test
    void bargainCutFloorsTheHitAtZeroAndSharesTheCountBetweenPlayers() {
        player.m_21008_(MAIN_HAND, enchanted(BARGAIN_CUT, 1));
        // A hit of 0.3 less 0.5 would be negative, so the result is floored at 0.
        assertEquals(0, hit(new Cow(level), player, 0.3f).getAmount());
        Player friend = new Player(level);
        LivingEntity cow = haggle(new Cow(level), player, 2);
        haggle(cow, friend, 1);
        // The count belongs to the mob, not to the player: two hits by one player and one by
        // another give "3/3".
        assertTrue(friend.messages.get(0).contains("3/3"));
    }

    @Test
    void bargainCutOnTheClientRemovesTheMobWithoutDrops() {
        Level client = new Level(true);
        Player player = new Player(client);
        haggle(new Cow(client), player, 3);
        assertTrue(player.messages.get(3).contains("砍价成功"));
        // On a client-side level the mob is still removed and the success message still sent, but
        // nothing drops.
        assertTrue(client.entities.isEmpty());
    }
}
