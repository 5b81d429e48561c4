// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(level);
    }

    /**
     * Only records the text; the game sends it to the client.
     */
    public void m_213846_(Component message) {
        messages.add(message.getString());
    }

    public Inventory m_150109_() {
        return inventory;
    }
}
