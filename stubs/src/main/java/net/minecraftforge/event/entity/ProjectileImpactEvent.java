// Stand-in for Forge 47, not Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Event;

/**
 * Takes any Entity; Forge's event holds a Projectile.
 */
public class ProjectileImpactEvent extends Event {
    private final Entity projectile;
    private final HitResult rayTraceResult;

    public ProjectileImpactEvent(Entity projectile, HitResult rayTraceResult) {
        this.projectile = projectile;
        this.rayTraceResult = rayTraceResult;
    }

    public Entity getProjectile() {
        return projectile;
    }

    public HitResult getRayTraceResult() {
        return rayTraceResult;
    }
}
