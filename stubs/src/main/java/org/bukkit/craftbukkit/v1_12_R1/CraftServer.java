// Stand-in for the v1_12_R1 server.
package org.bukkit.craftbukkit.v1_12_R1;

public class CraftServer {
}
