// Stand-in for Bukkit's Command: a command that plugin.yml declares.
package org.bukkit.command;

/**
 * Carries no name, unlike Bukkit.
 */
public class Command {
}
