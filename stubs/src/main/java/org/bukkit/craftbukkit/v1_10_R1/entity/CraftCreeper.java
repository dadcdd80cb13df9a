// Stand-in for the v1_10_R1 creeper.
package org.bukkit.craftbukkit.v1_10_R1.entity;

public class CraftCreeper extends org.bukkit.entity.Entity {
}
