// Stand-in for Bukkit's FileConfiguration: the keys of a YAML file.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	/**
	 * No dotted paths, unlike Bukkit.
	 */
	Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}
}
