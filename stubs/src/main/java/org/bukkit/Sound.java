// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
    BLOCK_LAVA_EXTINGUISH, ENTITY_CREEPER_PRIMED
}
