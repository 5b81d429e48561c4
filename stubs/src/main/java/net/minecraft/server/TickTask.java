// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.server;

public record TickTask(int tick, Runnable runnable) {
}
