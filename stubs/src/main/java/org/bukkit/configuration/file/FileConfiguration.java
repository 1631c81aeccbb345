// Stand-in for the server API's YAML configuration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(InputStream stream) {
		values = new Yaml().load(stream);
	}

	public String getString(String path, String def) {
		// Keys are read flat; Bukkit follows dotted paths into nested sections.
		Object value = values.get(path);
		return value == null ? def : value.toString();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}
}
