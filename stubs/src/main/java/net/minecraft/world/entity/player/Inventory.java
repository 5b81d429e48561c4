// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Always appends; the game merges stacks or refuses.
     */
    public boolean m_36054_(ItemStack stack) {
        return items.add(stack);
    }
}
