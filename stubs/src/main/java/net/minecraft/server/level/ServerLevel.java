// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ParticleTypes> particles = new ArrayList<>();
    private final MinecraftServer server = new MinecraftServer();

    public ServerLevel() {
        super(false);
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    /**
     * Records only the type here; the game sends to players and returns how many received it.
     */
    public int m_8767_(ParticleTypes type, double x, double y, double z, int count,
                       double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }
}
