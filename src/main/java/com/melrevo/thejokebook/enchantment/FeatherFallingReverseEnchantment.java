/*
 * A boots enchantment registered as "feather_falling_reverse". It hardcodes COMMON rarity, the
 * ARMOR_FEET category and the FEET slot.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 羽毛重落 - 鞋子附魔
 */
public class FeatherFallingReverseEnchantment extends Enchantment {

    public FeatherFallingReverseEnchantment() {
        super(Rarity.COMMON, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.FEET});
    }

    @Override
    public int m_6586_() {
        // Fixed at 5, independent of any state.
        return 5;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.feather_falling_reverse";
    }
}
