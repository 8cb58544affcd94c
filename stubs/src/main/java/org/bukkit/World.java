// Stand-in for the Bukkit API.
package org.bukkit;

public class World {
    public Location getSpawnLocation() { return new Location(this, 0.5, 64, 0.5); }

    /**
     * Only prints, where Bukkit really explodes.
     */
    public void createExplosion(Location location, float power, boolean setFire) {
        System.out.println("explosion at " + location + ", power " + power + ", fire: " + setFire);
    }
}
