// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

/**
 * Each sound here is a bare object with no id or range.
 */
public final class SoundEvents {
    public static final SoundEvent f_11778_ = new SoundEvent();
    public static final SoundEvent f_12507_ = new SoundEvent();
    public static final SoundEvent f_11983_ = new SoundEvent();
    // the six drum notes
    public static final Holder<SoundEvent> f_12209_ = new Holder<>(new SoundEvent());
    public static final Holder<SoundEvent> f_12217_ = new Holder<>(new SoundEvent());
    public static final Holder<SoundEvent> f_12215_ = new Holder<>(new SoundEvent());
    public static final Holder<SoundEvent> f_12208_ = new Holder<>(new SoundEvent());
    public static final Holder<SoundEvent> f_12216_ = new Holder<>(new SoundEvent());
    public static final Holder<SoundEvent> f_12211_ = new Holder<>(new SoundEvent());
}
