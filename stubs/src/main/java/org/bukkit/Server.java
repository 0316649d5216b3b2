// Stand-in for the Bukkit server, with a console for one player.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long tick;

	public Server() {
		Bukkit.server = this;
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate BukkitScheduler.
	 */
	public Server getScheduler() {
		return this;
	}

	public Server getPluginManager() {
		return this;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Returns nothing, where Bukkit returns the task id, or -1 on failure.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		if (plugin == null) {
			throw new IllegalArgumentException("Plugin cannot be null");
		}
		tasks.add(new AbstractMap.SimpleEntry<>(tick + ticks, task));
	}

	public void tick(int n) {
		while (n-- > 0) {
			tick++;
			for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
				if (task.getKey() <= tick) {
					tasks.remove(task);
					task.getValue().run();
				}
			}
		}
	}

	public void loadPlugin(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugins.put((String) yml.get("name"), plugin);
		plugin.onEnable();
	}

	/**
	 * An unregistered command name throws here, where Bukkit returns false.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.loadPlugin(Server.class.getClassLoader());
		Player player = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.split(" +");
			if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else if (words[0].equals("goto")) {
				player.teleport(new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
			} else if (words[0].equals("wait")) {
				server.tick(Integer.parseInt(words[1]));
			}
		}
	}
}
