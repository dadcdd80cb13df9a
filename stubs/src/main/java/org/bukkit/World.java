// Stand-in for Bukkit's World.
package org.bukkit;

public class World {

    private boolean storm;

    public boolean hasStorm() { return storm; }
    public void setStorm(boolean storm) { this.storm = storm; }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound);
    }
}
