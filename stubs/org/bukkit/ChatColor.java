// Stand-in for Bukkit's ChatColor: the § codes that Main uses.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Bukkit defines many more values.
	 */
	DARK_BLUE('1'), RED('c'), BOLD('l');

	char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}

	//turns each altColorChar that comes before a colour or format code into §
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
