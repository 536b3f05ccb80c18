// Stand-in for Bukkit's Material: the item types that Main uses.
package org.bukkit;

public enum Material {
	/**
	 * Bukkit defines many more.
	 */
	BARRIER, SKULL_ITEM
}
