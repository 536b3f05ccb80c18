// Stand-in for Bukkit's static gateway to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFactory;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static Player getPlayer(String name) {
		// Only an exact case-insensitive name matches here; Bukkit also matches a name prefix.
		return server.players.get(name.toLowerCase());
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static ItemFactory getItemFactory() {
		return new ItemFactory();
	}
}
