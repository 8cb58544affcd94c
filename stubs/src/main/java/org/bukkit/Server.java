// Stand-in for the Bukkit API and server: starts the plugin and plays standard input to it.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
    private final World world = new World();
    private final Map<String, Player> players = new HashMap<>();
    private final List<PlayerListener> listeners = new ArrayList<>();
    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    private long tick;
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        Properties description = new Properties();
        // Reads plugin.yml as flat properties, not as YAML the way Bukkit does.
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = Bukkit.server = new Server();
        JavaPlugin plugin = server.plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        plugin.setDescription(description);
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.play(in.nextLine().split(" "));
        }
        plugin.onDisable();
    }

    private void play(String[] words) {
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], world, Arrays.asList(words).subList(2, words.length)));
        } else if (words[0].equals("wait")) {
            tick += Long.parseLong(words[1]);
            while (!tasks.isEmpty() && tasks.firstKey() <= tick) {
                tasks.pollFirstEntry().getValue().forEach(Runnable::run);
            }
        } else if (words[0].startsWith("/")) {
            command(this, words, 0);
        } else if (words[1].startsWith("/")) {
            command(players.get(words[0]), words, 1);
        } else {
            Player player = players.get(words[0]);
            player.setItemInHand(new ItemStack(Material.valueOf(words[2])));
            player.getLocation().setPitch(Float.parseFloat(words[3]));
            PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(words[1]));
            listeners.forEach(listener -> listener.onPlayerInteract(event));
        }
    }

    private void command(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1);
        plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
    }

    /**
     * The server itself stands in for the plugin manager and the scheduler.
     */
    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }

    /**
     * Ignores type, priority and plugin: every listener gets every interaction.
     */
    public void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Returns no task id, unlike Bukkit; delay counts ticks advanced by wait lines.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
    }

    public void sendMessage(String message) { System.out.println(message); }
}
