// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
    final EquipmentSlot[] slots;

    public enum Rarity {
        COMMON, UNCOMMON, RARE
    }

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        this.slots = slots;
    }

    public int m_6586_() {
        return 1;
    }

    public boolean m_6589_() {
        return false;
    }

    /**
     * The translation key: each enchantment of this mod names its own.
     */
    public abstract String m_44704_();
}
