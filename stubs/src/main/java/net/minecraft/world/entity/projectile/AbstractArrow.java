// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
    private final Entity owner;

    protected AbstractArrow(Level level, Entity owner) {
        super(level);
        this.owner = owner;
    }

    /**
     * Fixed owner here; the game resolves it by UUID.
     */
    public Entity m_19749_() {
        return owner;
    }
}
