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
	public static Main instance;
	public static FileConfiguration cfg;
	public static LivingEntity ent;

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		cfg = getConfig();
		getCommand("boss").setExecutor(new Command());
		Bukkit.getScheduler().runTask(this, new Main$1(this));
	}

	public void reloadCfg() {
		reloadConfig();
		cfg = getConfig();
	}

	public static void respawnBoss() {
		Location loc = Utils.parseLocation(cfg);
		ent = (LivingEntity) loc.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
	}

	public static void setBossLocation(Location loc) throws IOException {
		cfg.set("boss.world", loc.getWorld().getName());
		cfg.set("boss.x", loc.getX());
		cfg.set("boss.y", loc.getY());
		cfg.set("boss.z", loc.getZ());
		cfg.save(new File(instance.getDataFolder(), "config.yml"));
	}
}
