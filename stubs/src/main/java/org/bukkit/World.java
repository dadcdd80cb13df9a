// Stand-in for Bukkit's World.
package org.bukkit;

public class World {

    public boolean storm;

    public boolean hasStorm() { return storm; }

    /**
     * Prints the sound name; Bukkit plays it.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound);
    }
}
