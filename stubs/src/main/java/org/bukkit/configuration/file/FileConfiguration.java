// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * No dotted-path nesting, unlike Bukkit.
 */
public class FileConfiguration extends LinkedHashMap<String, Object> {

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
}
