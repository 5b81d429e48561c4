// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {

    protected AbstractMinecart(Level level) {
        super(level);
    }
}
