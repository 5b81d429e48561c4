/*
 * A leggings enchantment registered as "reverse_jump". It hardcodes UNCOMMON rarity, ARMOR_LEGS
 * and the LEGS slot, so it is registered by constructor reference.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 轻快 - 腿部
 */
public class ReverseJumpEnchantment extends Enchantment {

    public ReverseJumpEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR_LEGS, new EquipmentSlot[]{EquipmentSlot.LEGS});
    }

    @Override
    public int m_6586_() {
        // Constant 1, independent of any state.
        return 1;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.reverse_jump";
    }
}
