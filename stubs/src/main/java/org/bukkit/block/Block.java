// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
    private final Location location;

    public Block(Location location) { this.location = location; }

    public Location getLocation() { return location; }

    /**
     * Always one block down, whatever face is given.
     */
    public Block getRelative(BlockFace face) {
        return new Block(location.offsetY(-1));
    }
}
