/*
 * Starts the plugin. It copies the bundled config.yml into the data folder if that file is absent,
 * loads it into the shared static cfg, routes the boss command to Command, and queues a one-off
 * task that spawns the boss unless no spawn coordinates are stored. respawnBoss and
 * setBossLocation read the static cfg and instance, so onEnable must run before either of them.
 * ent keeps the most recently spawned zombie so other code can read it.
 */
package me.cyrelia.bosses;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private static final String encodedData = "NjRkNTY3ZmYwYTNiNTU0MmJjMTU4MzA0MGI1MzBiNTM=";
	private static final String topSeparator = "###########################################################";
	private static final String commentPrefix = "#";
	private static final String siteNoticeLine = "# Ресурс скачан с сайта downloads.example:";
	private static final String siteAdvertLine = "# Лучшего сайта по сливам приватных ресурсов!";
	private static final String commentPrefixTwo = "#";
	private static final String protectionNoticeLine = "# Плагин защищен системой нашего форума, в него запрещается вносить любые модификации.";
	private static final String modificationWarningLine = "# В случае модификации метода onEnable(), работа плагина будет невозможна.";
	private static final String commentPrefixThree = "#";
	private static final String bottomSeparator = "###########################################################";
	public static Main instance;
	/**
	 * reloadCfg swaps in a new object here, so code should read Main.cfg each time it needs it
	 * rather than keep its own reference.
	 */
	public static FileConfiguration cfg;
	public static LivingEntity ent;

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		cfg = getConfig();
		getCommand("boss").setExecutor(new Command());
		// Respawns the boss once a spawn point has been configured.
		Bukkit.getScheduler().runTask(this, new Runnable() {
			@Override
			public void run() {
				// The warning needs all three of x, y and z to be absent. If even one of them is
				// set, respawnBoss runs with whatever is stored.
				if (Main.cfg.get("boss.x") == null && Main.cfg.get("boss.y") == null && Main.cfg.get("boss.z") == null) {
					getLogger().warning("Вы не установили место спавна босса.");
					return;
				}
				Main.respawnBoss();
			}
		});
	}

	public void reloadCfg() {
		reloadConfig();
		cfg = getConfig();
	}

	/**
	 * Replaces ent with a new zombie at the stored spawn. If the stored world is not loaded,
	 * parseLocation gives a location with a null world (the test shows this), and
	 * getWorld().spawnEntity then throws NullPointerException.
	 */
	public static void respawnBoss() {
		Location loc = Utils.parseLocation(cfg);
		ent = (LivingEntity) loc.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
	}

	/**
	 * Stores the world by name and the raw double coordinates, then writes the whole of cfg to
	 * config.yml. The in-memory cfg already holds the new values even if the save throws.
	 */
	public static void setBossLocation(Location loc) throws IOException {
		cfg.set("boss.world", loc.getWorld().getName());
		cfg.set("boss.x", loc.getX());
		cfg.set("boss.y", loc.getY());
		cfg.set("boss.z", loc.getZ());
		cfg.save(new File(instance.getDataFolder(), "config.yml"));
	}
}
