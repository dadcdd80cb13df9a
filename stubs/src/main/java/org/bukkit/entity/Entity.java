// Stand-in for Bukkit's Entity, also the server's entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

    public EntityType type;
    public World world;
    public boolean inWater;

    public World getWorld() { return world; }
    public Location getLocation() { return new Location(); }
    public Entity getHandle() { return this; }
}
