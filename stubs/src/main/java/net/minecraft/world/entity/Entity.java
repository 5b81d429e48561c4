// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    private float yaw;
    private boolean sprinting, removed;

    protected Entity(Level level) {
        this.level = level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        m_20256_(motion.m_82520_(x, y, z));
    }

    public float m_146908_() {
        return yaw;
    }

    public void m_146922_(float yaw) {
        this.yaw = yaw;
    }

    /**
     * Unit look vector from the yaw, no pitch kept: yaw 0 faces +z, 90 faces -x.
     */
    public Vec3 m_20154_() {
        double radians = Math.toRadians(yaw);
        return new Vec3(-Math.sin(radians), 0, Math.cos(radians));
    }

    public boolean m_20142_() {
        return sprinting;
    }

    /**
     * A fixed 1 by 1 by 1 box here; the game sizes the box by the entity's type.
     */
    public AABB m_20191_() {
        return new AABB(x - 0.5, y, z - 0.5, x + 0.5, y + 1, z + 0.5);
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public Component m_7755_() {
        return Component.m_237113_(getClass().getSimpleName());
    }

    /**
     * Drops count of item here, as one item entity added to the level.
     */
    public ItemEntity m_20000_(Item item, int count) {
        ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(item, count));
        level.m_7967_(drop);
        return drop;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.sounds.add(new Level.Sound(sound, m_20183_(), pitch));
    }
}
