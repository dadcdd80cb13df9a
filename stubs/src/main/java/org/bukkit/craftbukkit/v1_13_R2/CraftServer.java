// Stand-in for the v1_13_R2 server.
package org.bukkit.craftbukkit.v1_13_R2;

public class CraftServer {
}
