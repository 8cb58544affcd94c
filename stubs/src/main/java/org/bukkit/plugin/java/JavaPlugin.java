// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private Properties description;

    public void setDescription(Properties description) { this.description = description; }

    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() { return Bukkit.getServer(); }

    public Command getCommand(String name) {
        // All commands share one usage property here, unlike Bukkit's per-command usage.
        return description.containsKey(name) ? commands.computeIfAbsent(name, key -> new Command(description.getProperty("usage"))) : null;
    }

    @Override
    public String toString() { return description.getProperty("name") + " v" + description.getProperty("version"); }
}
