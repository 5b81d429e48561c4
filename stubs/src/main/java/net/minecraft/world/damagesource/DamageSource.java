// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity attacker;

    public DamageSource(Entity attacker) {
        this.attacker = attacker;
    }

    public Entity m_7639_() {
        return attacker;
    }

    /**
     * The game's source factory is folded into this class: Level.m_269111_() hands out a source, and
     * this is the generic one, with no attacker.
     */
    public DamageSource m_269264_() {
        return new DamageSource(null);
    }
}
