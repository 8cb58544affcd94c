// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private Location location;
    private Location compassTarget;
    private ItemStack itemInHand;

    public Player(String name, World world, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
        location = world.getSpawnLocation();
        compassTarget = world.getSpawnLocation();
    }

    public ItemStack getItemInHand() { return itemInHand; }
    public void setItemInHand(ItemStack itemInHand) { this.itemInHand = itemInHand; }
    /**
     * The live object, so a pitch set on it persists; Bukkit returns a copy.
     */
    public Location getLocation() { return location; }
    public Location getCompassTarget() { return compassTarget; }
    public World getWorld() { return location.getWorld(); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public Location getEyeLocation() { return location.offsetY(1.62); }

    public void setCompassTarget(Location target) {
        compassTarget = target;
        say("sets compass target " + target);
    }

    /**
     * Only prints; Bukkit changes the player's motion.
     */
    public void setVelocity(Vector velocity) { say("is launched " + velocity); }
    public void throwSnowball() { say("throws a snowball"); }
    public void sendMessage(String message) { say("is told " + message); }

    public void teleport(Location to) {
        location = to;
        say("teleports to " + to);
    }

    private void say(String what) { System.out.println(name + " " + what); }
}
