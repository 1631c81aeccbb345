// Stand-in for the server API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final Path configFile = Path.of("plugins", description.getString("name", null), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		// A missing file throws here; Bukkit loads an empty config with the jar's config.yml as
		// defaults.
		try (InputStream stream = Files.newInputStream(configFile)) {
			config = new FileConfiguration(stream);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			if (Files.notExists(configFile))
				Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(configFile.getParent()).resolve("config.yml"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
