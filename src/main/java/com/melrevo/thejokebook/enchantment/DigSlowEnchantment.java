/*
 * A digger-tool enchantment registered as "dig_slow". It fixes its own rarity, category and slot,
 * so registration can use a bare constructor reference.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 从容 - 工具附魔
 */
public class DigSlowEnchantment extends Enchantment {

    public DigSlowEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6589_() {
        // m_6589_ returns true here and in TraitorEnchantment; the other classes here keep the
        // superclass behaviour.
        return true;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.dig_slow";
    }
}
