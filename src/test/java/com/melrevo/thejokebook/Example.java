/*
 * Starts the mod the way Forge would, then runs one scene: a player holding a bargain_cut sword
 * hits a cow three times. The tests call load from their @BeforeAll methods, and main calls it
 * too, so the loaded flag makes every call after the first do nothing. main prints each registered
 * enchantment, then the player's chat, the item drops left in the level, and whether the cow is
 * still there.
 */
package com.melrevo.thejokebook;

import com.melrevo.thejokebook.enchantment.ModEnchantments;
import com.melrevo.thejokebook.event.ModEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays the game's part in the stand-in (stubs/): loads the mod as Forge would, then one scene.
 */
public class Example {
    /**
     * This is set before any work is done, so a second call returns at once even if one of the
     * steps below throws.
     */
    private static boolean loaded;

    /**
     * Constructs the mod, posts the registry event on its bus and registers ModEvents, once.
     */
    public static void load() {
        if (loaded) return;
        loaded = true;
        new TheJokeBook();
        // The constructor only gives the mod bus to ModEnchantments. Posting RegisterEvent
        // afterwards lets those registrations fill in before anything reads
        // ForgeRegistries.ENCHANTMENTS or calls get on a RegistryObject.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        // Registering the class rather than an instance hooks up its static handlers, which then
        // receive game-bus events such as LivingHurtEvent.
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
    }

    public static void main(String[] args) {
        load();
        ForgeRegistries.ENCHANTMENTS.getEntries().forEach(entry -> System.out.println(entry.getKey() + "  "
                + entry.getValue().m_44704_() + "  max level " + entry.getValue().m_6586_()));

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        Cow cow = new Cow(level);
        level.m_7967_(player);
        level.m_7967_(cow);
        player.m_21008_(InteractionHand.MAIN_HAND,
                new ItemStack(new Item("Iron Sword", 250)).enchant(ModEnchantments.BARGAIN_CUT.get(), 1));
        System.out.println("\nA player with a bargain_cut sword hits a cow three times:");
        for (int hit = 0; hit < 3; hit++) {
            // Each hit is posted straight to the bus with 3 damage, and the cow's m_6469_ is never
            // called. CombatEnchantmentsTest expects each hit to be cut to 2.5 and the third to
            // remove the cow and drop loot.
            MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(cow, new DamageSource(player), 3));
        }
        player.messages.forEach(System.out::println);
        // Drops are ItemEntity objects in the level's entity list, so scanning that list finds
        // them.
        for (var entity : level.entities) {
            if (entity instanceof ItemEntity drop) {
                System.out.println("dropped: " + drop.getItem().getCount() + " " + drop.getItem().m_41611_().getString());
            }
        }
        System.out.println("the cow is still in the level: " + level.entities.contains(cow));
    }
}
