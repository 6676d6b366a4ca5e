// Paper API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	private Server server;
	private Path file;
	private FileConfiguration config;

	public void init(Server server, String name) {
		this.server = server;
		file = Path.of("plugins", name, "config.yml");
	}

	public Server getServer() { return server; }
	/**
	 * Null until saveDefaultConfig runs; Bukkit loads it on first call.
	 */
	public FileConfiguration getConfig() { return config; }
	public void onEnable() {}
	public void onDisable() {}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(file.getParent());
			if (Files.notExists(file))
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			config = new FileConfiguration(Files.readString(file));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
