// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public File dataFolder;
	private FileConfiguration config;

	public void onEnable() {}

	public Logger getLogger() {
		return Bukkit.getLogger();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A missing or unreadable file only logs a warning and leaves an empty config. Unlike Bukkit,
	 * no defaults from the jar's config.yml are attached.
	 */
	public void reloadConfig() {
		config = new FileConfiguration();
		try {
			config.load(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			getLogger().warning(e.getMessage());
		}
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}
}
