// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.phys;

public class HitResult {
    private final Type type;

    public enum Type {
        MISS, BLOCK, ENTITY
    }

    public HitResult(Type type) {
        this.type = type;
    }

    public Type m_6662_() {
        return type;
    }
}
