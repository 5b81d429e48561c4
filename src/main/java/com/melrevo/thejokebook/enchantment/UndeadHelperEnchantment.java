/*
 * A weapon enchantment registered as "undead_helper", with rarity, category and slots supplied by
 * the caller; its overrides only return constants.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 熟人收魂 - 武器
 */
public class UndeadHelperEnchantment extends Enchantment {

    /**
     * ModEnchantments passes UNCOMMON, WEAPON and MAINHAND here.
     */
    public UndeadHelperEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public String m_44704_() {
        return "enchantment.thejokebook.undead_helper";
    }
}
