package me.caltanix.plugins.rocketjump;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class RJPlayerListener extends PlayerListener {

    private final Rocketjump plugin;

    public RJPlayerListener(Rocketjump plugin) {
        this.plugin = plugin;
    }

    public void onPlayerInteract(final PlayerInteractEvent event) {

        final Player player = event.getPlayer();
        ItemStack heldItem = player.getItemInHand();
        final float pitch = player.getLocation().getPitch();
        final Location playerLocation = player.getLocation();
        final Location eyeLocation = player.getEyeLocation();
        final Location compassTarget = player.getCompassTarget();
        // Captured at click time, so the delayed teleport uses the target as it was when clicked,
        // 30 blocks above it (a target at y 64 lands at y 94).
        final double targetY = compassTarget.getY() + 30;
        final double targetX = compassTarget.getX();
        final double targetZ = compassTarget.getZ();
        final Location worldSpawn = player.getWorld().getSpawnLocation();
        
        	if (!player.hasPermission("jump.rj")) {//check to make sure that the player has permission to perform these actions, otherwise exit
        	return;
        	}
        if (!plugin.enabled(player)) {//check to make sure that the plugin is enabled for this player, otherwise do nothing at all
        	return;
        }
        	
        	
        	
        	
            // Pitch 90 is straight down, so this fires only when the player looks steeply at the
            // ground.
            if (event.getAction() == Action.RIGHT_CLICK_BLOCK && Material.STICK == heldItem.getType() && pitch >= 64) {

                player.setVelocity(new Vector(0.0, 0.8, 0.0));//the y component controls how high the player is launched
                player.throwSnowball();
                final Location groundLocation = player.getLocation().getBlock().getRelative(BlockFace.DOWN).getLocation();
                // The explosion is centred on the block under the player's feet and may start
                // fires; the left-click version below does not.
                playerLocation.getWorld().createExplosion(groundLocation, 1F, true);
                player.sendMessage(ChatColor.GOLD + "BOOM");
                }
             
            // Placed after the right-click launch on purpose, so players with only jump.rj can
            // still rocket jump; everything below also needs teleport.rj, including the arrow
            // compass controls.
            if (!player.hasPermission("teleport.rj")) {//check to make sure that the player has permission to perform these actions, otherwise exit
            return;
            }
                
        
            if (event.getAction() == Action.LEFT_CLICK_BLOCK && Material.STICK == heldItem.getType() && pitch >= 64) {

                player.setVelocity(new Vector(0, 5, 0));//the y component controls how high the player is launched
                player.throwSnowball();
                final Location groundLocation = player.getLocation().getBlock().getRelative(BlockFace.DOWN).getLocation();
                playerLocation.getWorld().createExplosion(groundLocation, 1F, false);
                player.sendMessage(ChatColor.GOLD + "BOOM!");

                // teleport 30 blocks above the compass target once the launch has played out
                Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

                    public void run() {
                        // The world is read when the task runs, so a player who changed worlds
                        // lands at these coordinates in the new one.
                        player.teleport(new Location(player.getWorld(), targetX, targetY, targetZ));
                        player.sendMessage(ChatColor.GOLD + "At Compass Destination");
                    }
                }, 25L);
            }


            if (event.getAction() == Action.LEFT_CLICK_BLOCK && Material.ARROW == heldItem.getType()) {
                player.setCompassTarget(worldSpawn);
                player.sendMessage(ChatColor.GOLD + "Compass location reset-RJ");
            }
            if (event.getAction() == Action.RIGHT_CLICK_BLOCK && Material.ARROW == heldItem.getType()) {
                // Uses the eye position from the click, so the target sits one eye height above
                // the feet.
                player.setCompassTarget(eyeLocation);
                player.sendMessage(ChatColor.GOLD + "New Compass Location Set-RJ");
                }
        }
    }
