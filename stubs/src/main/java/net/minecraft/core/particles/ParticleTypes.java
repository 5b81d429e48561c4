// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.core.particles;

/**
 * The particle kinds the mod sends; the kind's own type is folded into this class.
 */
public final class ParticleTypes {
    public static final ParticleTypes f_123795_ = new ParticleTypes();
    public static final ParticleTypes f_123797_ = new ParticleTypes();
}
