// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<String> log = new ArrayList<String>();
	//plugin.yml
	public Map<String, Object> description;
	Map<String, Player> players = new LinkedHashMap<String, Player>();
	ConsoleCommandSender console = new ConsoleCommandSender();
	List<Listener> listeners = new ArrayList<Listener>();
	JavaPlugin plugin;

	//loads and enables the plugin
	public Server() throws Exception {
		Bukkit.server = this;
		description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.run(line);
			} catch (Exception e) {
				server.print("Error: " + e);
			}
		}
		server.plugin.onDisable();
	}

	//runs one console line
	public void run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		CommandSender sender = words[0].equals("console") ? console : players.get(words[0].toLowerCase());
		if (words[0].equals("join")) {
			players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length)));
		} else if (sender != null && words[1].startsWith("/")) {
			String label = words[1].substring(1).toLowerCase();
			// Only names under commands match, and the result of onCommand is ignored; Bukkit also
			// matches aliases and sends the usage text when onCommand returns false.
			if (((Map<?, ?>) description.get("commands")).containsKey(label))
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			else
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (sender instanceof Player && words[1].equals("click")) {
			InventoryClickEvent event = new InventoryClickEvent((Player) sender, Integer.parseInt(words[2]));
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && Arrays.equals(method.getParameterTypes(), new Class<?>[] { InventoryClickEvent.class }))
						method.invoke(listener, event);
			if (!event.isCancelled() && event.getCurrentItem() != null) {
				print(sender.getName() + " takes " + event.getCurrentItem());
				// An uncancelled click only empties the slot here; in Bukkit the item moves to the
				// cursor.
				event.getInventory().setItem(event.getSlot(), null);
			}
		} else {
			print("Unknown line: " + line);
		}
	}

	public void print(String text) {
		System.out.println(text);
		log.add(text);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	//this server is its own plugin manager
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, unlike Bukkit, which ties the listener to that plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
}
