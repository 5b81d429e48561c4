// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    /**
     * A sound played, kept so that it can be read back.
     */
    public record Sound(SoundEvent event, BlockPos pos, float pitch) {
    }

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public Block m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR);
    }

    /**
     * Ignores flags and always succeeds, unlike the game.
     */
    public boolean m_7731_(BlockPos pos, Block state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, pos, pitch));
    }

    /**
     * A negative distance finds nobody here; the game treats it as unlimited.
     */
    public Player m_45930_(Entity entity, double distance) {
        Player nearest = null;
        for (Entity other : entities) {
            double away = other.m_20182_().m_82546_(entity.m_20182_()).length();
            if (other instanceof Player player && away <= distance) {
                nearest = player;
                distance = away;
            }
        }
        return nearest;
    }

    /**
     * Tests positions, not bounding boxes as the game does.
     */
    public List<Entity> m_45933_(Entity entity, AABB box) {
        return entities.stream().filter(other -> other != entity && box.contains(other.m_20182_())).toList();
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Null here: only a ServerLevel has a server.
     */
    public MinecraftServer m_7654_() {
        return null;
    }

    public DamageSource m_269111_() {
        return new DamageSource(null);
    }
}
