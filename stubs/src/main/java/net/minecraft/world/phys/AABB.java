// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

    public AABB m_82400_(double d) {
        return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
    }

    /**
     * Includes the max edges; the game excludes them.
     */
    public boolean contains(Vec3 point) {
        return point.f_82479_ >= minX && point.f_82479_ <= maxX && point.f_82480_ >= minY
                && point.f_82480_ <= maxY && point.f_82481_ >= minZ && point.f_82481_ <= maxZ;
    }
}
