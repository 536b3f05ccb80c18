// Stand-in for Bukkit's CommandSender: one who types commands and gets messages.
package org.bukkit.command;

import java.util.Collection;

import org.bukkit.Bukkit;

public class CommandSender {
	String name;
	Collection<String> permissions;

	public CommandSender(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only listed permissions count; Bukkit also grants defaults, such as to operators.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	public String toString() {
		return name;
	}
}
