/*
 * An enchantment for breakable items, registered as "big_luck", with rarity, category and slots
 * supplied by the caller; its overrides only return constants.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 红粉锁魂 - 耐久类
 */
public class BigLuckEnchantment extends Enchantment {

    /**
     * ModEnchantments passes RARE, BREAKABLE and MAINHAND here.
     */
    public BigLuckEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.big_luck";
    }
}
