// Stand-in for Bukkit's Player: an online player, with the inventory they have open.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	Inventory open;

	public Player(String name, Collection<String> permissions) {
		super(name, permissions);
	}

	/**
	 * Null when none is open, unlike Bukkit.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Bukkit.getServer().print(getName() + " opens " + inventory);
	}

	public void closeInventory() {
		Bukkit.getServer().print(getName() + " closes " + open);
		open = null;
	}
}
