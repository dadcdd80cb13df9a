// Stand-in for the creeper of a server without a version.
package org.bukkit.craftbukkit.entity;

public class CraftCreeper extends org.bukkit.entity.Entity {
}
