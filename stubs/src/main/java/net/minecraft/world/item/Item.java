// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item;

public class Item {
    final String name;
    final int maxDamage;

    /**
     * An item that takes no damage has maxDamage 0.
     */
    public Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }
}
