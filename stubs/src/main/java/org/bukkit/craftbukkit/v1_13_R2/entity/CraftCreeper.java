// Stand-in for the v1_13_R2 creeper.
package org.bukkit.craftbukkit.v1_13_R2.entity;

public class CraftCreeper extends org.bukkit.entity.Entity {
}
