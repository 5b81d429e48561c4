// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block;

/**
 * A block and its state, folded into one: m_49966_() is the block's default state, itself.
 */
public class Block {
    private final boolean air;

    public Block(boolean air) {
        this.air = air;
    }

    public Block m_49966_() {
        return this;
    }

    public boolean m_60795_() {
        return air;
    }
}
