/*
 * Static helpers that read Main.cfg. One builds the boss spawn Location from world and coordinate
 * keys. The others send colour-translated message lists found under boss.messages, either to one
 * sender or to every online player.
 */
package me.cyrelia.bosses;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class Utils {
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

	/**
	 * The coordinates default to 0 when their keys are missing. If no loaded world has the
	 * configured name, getWorld returns null and the Location gets a null world.
	 */
	public static Location parseLocation(FileConfiguration cfg) {
		World w = Bukkit.getWorld(cfg.getString("boss.world"));
		double x = cfg.getDouble("boss.x");
		double y = cfg.getDouble("boss.y");
		double z = cfg.getDouble("boss.z");
		return new Location(w, x, y, z);
	}

	/**
	 * Sends each line of the list at boss.messages.<sec>, in order. A missing key gives an empty
	 * list, so nothing is sent.
	 */
	public static void sendArray(CommandSender sender, String sec) {
		for (String msg : Main.cfg.getStringList("boss.messages." + sec)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.replace("§", "&")));
		}
	}

	/**
	 * The loop runs over lines first and players second, so every online player gets every line in
	 * config order.
	 */
	public static void broadcast(String sec) {
		for (String msg : Main.cfg.getStringList("boss.messages." + sec)) {
			Bukkit.getOnlinePlayers().forEach(p -> p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.replace("§", "&"))));
		}
	}

	/**
	 * Every "{0}" is replaced by the argument, whose own § signs are converted first so its
	 * colours also translate. For example, "&aKilled by {0}" with "§cSteve" becomes "&aKilled by
	 * &cSteve", shown green, then red.
	 */
	public static void broadcast(String sec, String replace) {
		for (String msg : Main.cfg.getStringList("boss.messages." + sec)) {
			Bukkit.getOnlinePlayers().forEach(p -> p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.replace("{0}", replace.replace("§", "&")).replace("§", "&"))));
		}
	}
}
