// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block(true);
    public static final Block f_49990_ = new Block(false);
}
