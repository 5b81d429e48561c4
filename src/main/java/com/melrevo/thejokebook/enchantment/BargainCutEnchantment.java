/*
 * A weapon enchantment registered as "bargain_cut", with rarity, category and slots all supplied
 * by the caller; both overrides return constants.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 杀价附魔 - 武器
 */
public class BargainCutEnchantment extends Enchantment {

    /**
     * ModEnchantments passes RARE, WEAPON and MAINHAND here.
     */
    public BargainCutEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.bargain_cut";
    }
}
