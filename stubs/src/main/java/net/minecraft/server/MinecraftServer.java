// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class MinecraftServer {
    private final List<TickTask> tasks = new ArrayList<>();
    private int ticks;

    public int m_129921_() {
        return ticks;
    }

    public void m_6937_(TickTask task) {
        tasks.add(task);
    }

    /**
     * Advances one tick and runs the tasks queued for it.
     */
    public void tick() {
        ticks++;
        List<TickTask> due = tasks.stream().filter(task -> task.tick() <= ticks).toList();
        tasks.removeAll(due);
        due.forEach(task -> task.runnable().run());
    }
}
