// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.effect;

/**
 * The effects the mod gives; the effect's own type is folded into this class.
 */
public final class MobEffects {
    public static final MobEffects f_19599_ = new MobEffects();
}
