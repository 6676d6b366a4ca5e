// Paper API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Object values;

	public FileConfiguration(String yaml) { values = new Yaml().load(yaml); }
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }
	/**
	 * Only Integer values count; Bukkit converts any number.
	 */
	public int getInt(String path, int def) { return get(path) instanceof Integer value ? value : def; }

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}
}
