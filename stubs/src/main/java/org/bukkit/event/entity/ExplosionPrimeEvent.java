// Stand-in for Bukkit's ExplosionPrimeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class ExplosionPrimeEvent {

    private final Entity entity;
    private boolean cancelled;

    /**
     * Bukkit's constructor also takes radius and fire.
     */
    public ExplosionPrimeEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
    public EntityType getEntityType() { return entity.type; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
