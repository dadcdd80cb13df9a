// Stand-in for the v1_13_R1 server.
package org.bukkit.craftbukkit.v1_13_R1;

public class CraftServer {
}
