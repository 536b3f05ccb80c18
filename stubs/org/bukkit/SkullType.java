// Stand-in for Bukkit's SkullType: a skull item's damage value is its ordinal.
package org.bukkit;

/**
 * Bukkit also has CREEPER and DRAGON.
 */
public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}
