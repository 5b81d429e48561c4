/*
 * A weapon enchantment registered as "drumstick", with rarity, category and slots supplied by the
 * caller; its overrides only return constants.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 鸡腿 - 武器
 */
public class DrumstickEnchantment extends Enchantment {

    /**
     * ModEnchantments passes COMMON, WEAPON and MAINHAND here.
     */
    public DrumstickEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.drumstick";
    }
}
