/*
 * A boots enchantment registered as "soap_bubble", with rarity, category and slots supplied by the
 * caller; its overrides only return constants.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 泡泡 - 鞋子
 */
public class SoapBubbleEnchantment extends Enchantment {

    /**
     * ModEnchantments passes UNCOMMON, ARMOR_FEET and FEET here.
     */
    public SoapBubbleEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.soap_bubble";
    }
}
