/*
 * Tests the movement enchantments the same way: equip an item made by enchanted, post one Forge
 * event, then check motion, yaw, fall distance, blocks, effects, sounds and chat. Most tests pair
 * a server player with the client player, or use the wrong tick phase, to show that the handler
 * does nothing there. The enchanted helper is shared with CombatEnchantmentsTest.
 */
package com.melrevo.thejokebook.event;

import static com.melrevo.thejokebook.enchantment.ModEnchantments.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.melrevo.thejokebook.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MovementEnchantmentsTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    /**
     * This player lives in a client-side Level(true), so these tests can show that a handler skips
     * the client.
     */
    private final Player client = new Player(new Level(true));

    @BeforeAll
    static void loadMod() {
        Example.load();
    }

    /**
     * Makes a generic item named Tool with a value of 100, which CombatEnchantmentsTest also uses
     * when the item kind does not matter.
     */
    static ItemStack enchanted(RegistryObject<Enchantment> enchantment, int level) {
        return new ItemStack(new Item("Tool", 100)).enchant(enchantment.get(), level);
    }

    private static float fall(Player player, float distance) {
        LivingFallEvent event = new LivingFallEvent(player, distance);
        EVENT_BUS.post(event);
        // Returns the distance after the handlers have run, which is what the game would then use
        // for fall damage.
        return event.getDistance();
    }

    private static void assertMotion(Entity entity, double x, double y, double z) {
        Vec3 motion = entity.m_20184_();
        assertArrayEquals(new double[]{x, y, z}, new double[]{motion.f_82479_, motion.f_82480_, motion.f_82481_}, 1e-9);
    }

    @Test
    void featherFallingReverseLengthensTheFallAndWarns() {
        player.m_8061_(EquipmentSlot.FEET, enchanted(FEATHER_FALLING_REVERSE, 1));
        // Level 1 turns a fall of 4 into 6, and level 2 turns 2 into 4; both fit distance × (1 +
        // level / 2).
        assertEquals(6.0f, fall(player, 4));
        assertEquals(1, player.messages.size());
        assertTrue(player.messages.get(0).contains("要摔死了"));
    }

    @Test
    void featherFallingReverseWarnsOnlyPastFiveBlocksOnTheServer() {
        player.m_8061_(EquipmentSlot.FEET, enchanted(FEATHER_FALLING_REVERSE, 2));
        assertEquals(4.0f, fall(player, 2));
        client.m_8061_(EquipmentSlot.FEET, enchanted(FEATHER_FALLING_REVERSE, 1));
        assertEquals(6.0f, fall(client, 4));
        // The 4-block fall on the server and the 6-block fall on the client both leave no message.
        assertEquals(0, player.messages.size() + client.messages.size());
    }

    private static void shootAndHit(Player player, HitResult.Type type) {
        player.m_21008_(InteractionHand.MAIN_HAND, enchanted(WATER_ARROW, 1));
        player.setPos(0.5, 64, 0.5);
        player.m_20334_(0.2, 0, 0);
        AbstractArrow arrow = new AbstractArrow(player.m_9236_(), player) {
        };
        // The arrow is an anonymous subclass owned by the player, and only the impact event is
        // posted; nothing is flown.
        EVENT_BUS.post(new ProjectileImpactEvent(arrow, new HitResult(type)));
    }

    @Test
    void waterArrowFloodsTheAirAroundTheShooterAndKnocksItOn() {
        Block stone = new Block(false);
        level.m_7731_(new BlockPos(1, 64, 1), stone, 3);
        shootAndHit(player, HitResult.Type.ENTITY);
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // The 3 by 3 square at y 64 around the shooter's block (0, 64, 0) becomes water,
                // except the stone already at (1, 64, 1).
                assertSame(x == 1 && z == 1 ? stone : Blocks.f_49990_, level.m_8055_(new BlockPos(x, 64, z)));
            }
        }
        assertTrue(level.m_8055_(new BlockPos(2, 64, 0)).m_60795_());
        assertEquals(new BlockPos(0, 64, 0), level.sounds.get(0).pos());
        // The starting motion of 0.2 along x ends as 1.7, a push of 1.5 along +x.
        assertMotion(player, 1.7, 0, 0);
    }

    @Test
    void waterArrowDoesNothingOnABlockHitOrOnTheClient() {
        shootAndHit(player, HitResult.Type.BLOCK);
        shootAndHit(client, HitResult.Type.ENTITY);
        for (Player shooter : new Player[]{player, client}) {
            assertTrue(shooter.m_9236_().m_8055_(new BlockPos(0, 64, 0)).m_60795_());
            assertTrue(shooter.m_9236_().sounds.isEmpty());
            assertMotion(shooter, 0.2, 0, 0);
        }
    }

    private static void tick(Player player, TickEvent.Phase phase) {
        EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
    }

    @Test
    void digSlowGivesMiningFatigueOfItsLevel() {
        player.m_21008_(InteractionHand.MAIN_HAND, enchanted(DIG_SLOW, 2));
        tick(player, TickEvent.Phase.END);
        var fatigue = player.effects.get(MobEffects.f_19599_);
        assertEquals(2, fatigue.amplifier());
        // Level 2 gives an amplifier of 2 and a duration of 40 ticks.
        assertEquals(40, fatigue.duration());
    }

    @Test
    void digSlowActsOnlyAtTheEndOfATickOnTheServer() {
        player.m_21008_(InteractionHand.MAIN_HAND, enchanted(DIG_SLOW, 2));
        client.m_21008_(InteractionHand.MAIN_HAND, enchanted(DIG_SLOW, 2));
        tick(player, TickEvent.Phase.START);
        tick(client, TickEvent.Phase.END);
        assertTrue(player.effects.isEmpty() && client.effects.isEmpty());
    }

    private static void jump(Player player) {
        player.m_8061_(EquipmentSlot.LEGS, enchanted(REVERSE_JUMP, 1));
        player.m_146922_(30);
        player.m_20334_(0.2, 0.42, -0.1);
        EVENT_BUS.post(new LivingEvent.LivingJumpEvent(player));
        // Yaw 30 becomes 210, a half turn; the horizontal motion is negated and the vertical 0.42
        // is kept.
        assertEquals(210, player.m_146908_());
        assertMotion(player, -0.2, 0.42, 0.1);
    }

    @Test
    void reverseJumpTurnsThePlayerRoundWithASound() {
        jump(player);
        assertEquals(1, level.sounds.size());
    }

    @Test
    void reverseJumpPlaysNoSoundOnTheClient() {
        jump(client);
        assertTrue(client.m_9236_().sounds.isEmpty());
    }

    private static void sprint(Player player, boolean sprinting) {
        player.m_8061_(EquipmentSlot.FEET, enchanted(SOAP_BUBBLE, 3));
        player.m_146922_(30);
        player.setSprinting(sprinting);
        tick(player, TickEvent.Phase.END);
    }

    @Test
    void soapBubbleSpeedsUpASprintAlongTheLook() {
        sprint(player, true);
        // Yaw 30 gives the look vector (-0.5, 0, cos 30). Scaled by 0.6 at level 3 and added to
        // zero motion, that is (-0.3, 0, 0.52).
        assertMotion(player, -0.3, 0, 0.6 * Math.cos(Math.toRadians(30)));
    }

    @Test
    void soapBubbleNeedsASprintOnTheServer() {
        sprint(player, false);
        sprint(client, true);
        assertMotion(player, 0, 0, 0);
        assertMotion(client, 0, 0, 0);
    }

    /**
     * The cow and the player are added to the level before the cart. The cart is never added; only
     * its join event is posted.
     */
    private static AbstractMinecart cartNear(Player player, double playerX) {
        Level level = player.m_9236_();
        Cow cow = new Cow(level);
        cow.setPos(6, 64, 8);
        level.m_7967_(cow);
        player.setPos(playerX, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, enchanted(BIG_LUCK, 1));
        level.m_7967_(player);
        AbstractMinecart cart = new AbstractMinecart(level) {
        };
        cart.setPos(0, 64, 0);
        EVENT_BUS.post(new EntityJoinLevelEvent(cart));
        return cart;
    }

    @Test
    void bigLuckFlingsTheCartAtTheFirstEntityNearIt() {
        // The cow is 10 away from the cart at (6, 8), giving the unit direction (0.6, 0.8); times
        // 2 that is (1.2, 1.6).
        assertMotion(cartNear(player, 3), 1.2, 0, 1.6);
    }

    @Test
    void bigLuckNeedsAPlayerWithinFiveOnTheServer() {
        // A player 6 away is too far, and the client gets no fling even at 3.
        assertMotion(cartNear(player, 6), 0, 0, 0);
        assertMotion(cartNear(client, 3), 0, 0, 0);
    }
}
