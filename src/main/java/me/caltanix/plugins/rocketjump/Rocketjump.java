/*
 * Keeps a per-player on/off rocket jump flag that players toggle with an argument-free rocketjump
 * command if they hold the jump.rj permission. On enable it registers a listener, built with this
 * plugin instance, for player interact events at highest priority, and attaches the command
 * handler.
 */
package me.caltanix.plugins.rocketjump;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class Rocketjump extends JavaPlugin {

    private PlayerListener playerlistener = new RJPlayerListener(this);
    /**
     * Weak keys let a Player object the server drops fall out of the set; membership means the
     * flag is on.
     */
    private Set<Player> rocket = Collections.newSetFromMap(new WeakHashMap<Player, Boolean>());

    @Override
    public void onDisable() {
        System.out.println(this + " is now disabled!");
    }

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvent(Event.Type.PLAYER_INTERACT, playerlistener, Event.Priority.Highest, this);
        getCommand("rocketjump").setExecutor(new CommandExecutor() {
            public boolean onCommand(CommandSender cs, Command cmnd, String alias, String[] args) { // Main Command
                // Returning false makes Bukkit reply with the command's usage text.
                if (args.length > 0) // any extra arguments are rejected, so just return false
                   {
                    return false;
                }
                if (cs instanceof Player) {
                    Player player = (Player) cs;
                    if (player.hasPermission("jump.rj")) {
                        // Flips the state, e.g. a player not in the set gets setEnabled(true), is
                        // added and told clearance was granted.
                        setEnabled(player, !enabled(player));
                    } else {
                        player.sendMessage(ChatColor.RED + "No boomstick for you!-RJ");
                    }
                } else {
                    cs.sendMessage(ChatColor.RED + "Players only");
                }
                // True even after a rejection message, so no usage text follows it.
                return true;

            }
        });
        System.out.println(this + " is now enabled!");
    }

    public boolean enabled(Player player) {
        return rocket.contains(player);
    }

    /**
     * The message is sent even if nothing changes, since adding or removing a duplicate leaves the
     * set as it was.
     */
    public void setEnabled(Player player, boolean enabled) {
        if (enabled) {
            player.sendMessage(ChatColor.GOLD + "You now have clearance to launch!");
            rocket.add(player);
        } else {
            player.sendMessage(ChatColor.RED + "Launch Clearance Revoked!");
            rocket.remove(player);
        }
    }
}
