/*
 * Declares an uncommon armour enchantment for the four armour slots that reports 3 from m_6586_
 * and its lang key from m_44704_.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 玻璃 - 盔甲
 */
public class FragileEnchantment extends Enchantment {

    /**
     * Any armour slot, matching the ARMOR category.
     */
    public FragileEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR, new EquipmentSlot[]{
                EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET});
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public String m_44704_() {
        // TheJokeBookTest requires this to be "enchantment." plus the registry id with its colon
        // turned into a dot, and requires it in both lang files.
        return "enchantment.thejokebook.fragile";
    }
}
