/*
 * An enchantment for breakable items, registered as "traitor", with rarity, category and slots
 * supplied by the caller; every override returns a constant.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 背刺 - 耐久类
 */
public class TraitorEnchantment extends Enchantment {

    /**
     * ModEnchantments passes RARE, BREAKABLE and MAINHAND, the same as for BigLuckEnchantment.
     */
    public TraitorEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6589_() {
        return true;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.traitor";
    }
}
