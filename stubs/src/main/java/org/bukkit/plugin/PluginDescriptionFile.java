// Stand-in for the server API's reading of plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile(InputStream stream) {
		super(stream);
	}

	public String getVersion() {
		return getString("version", null);
	}
}
