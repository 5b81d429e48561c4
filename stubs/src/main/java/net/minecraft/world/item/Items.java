// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item;

/**
 * Holds only nine items, unlike the game's full item list.
 */
public final class Items {
    public static final Item f_42468_ = new Item("Iron Helmet", 165);
    public static final Item f_42469_ = new Item("Iron Chestplate", 240);
    public static final Item f_42470_ = new Item("Iron Leggings", 225);
    public static final Item f_42471_ = new Item("Iron Boots", 195);
    public static final Item f_42398_ = new Item("Stick", 0);
    public static final Item f_42579_ = new Item("Raw Beef", 0);
    public static final Item f_42485_ = new Item("Raw Porkchop", 0);
    public static final Item f_42583_ = new Item("Rotten Flesh", 0);
    public static final Item f_42594_ = new Item("Cobblestone", 0);
}
