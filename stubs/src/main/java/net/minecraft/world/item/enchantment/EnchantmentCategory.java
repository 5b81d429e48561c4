// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    ARMOR, ARMOR_FEET, ARMOR_LEGS, WEAPON, DIGGER, BREAKABLE, BOW
}
