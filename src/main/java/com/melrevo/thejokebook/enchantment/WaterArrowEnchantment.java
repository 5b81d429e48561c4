/*
 * A bow enchantment registered as "water_arrow". It hardcodes UNCOMMON rarity, the BOW category
 * and the MAINHAND slot.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 水上漂 - 弓
 */
public class WaterArrowEnchantment extends Enchantment {

    public WaterArrowEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.BOW, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public String m_44704_() {
        // The part after the namespace matches the "water_arrow" registry name in ModEnchantments.
        return "enchantment.thejokebook.water_arrow";
    }
}
