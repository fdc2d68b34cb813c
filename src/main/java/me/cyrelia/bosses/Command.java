/*
 * Handles the boss admin command. It checks permission first, then sends the first argument to one
 * of six subcommands that kill, respawn, report on or relocate the boss, or reload the config.
 * Replies come from message keys under boss.messages in Main.cfg. The live boss entity is shared
 * through Main.ent, and kill and respawn clear it so that info stops reporting a spawned boss.
 */
package me.cyrelia.bosses;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {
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

	@Override
	public boolean onCommand(CommandSender commandSender, org.bukkit.command.Command command, String label, String[] args) {
		// The permission check comes before the argument checks, so a sender without permission
		// gets only the no-perms reply, even with no arguments.
		if (!commandSender.hasPermission("howebosses.admin")) {
			commandSender.sendMessage(text(Main.cfg.getString("boss.messages.no-perms")));
			return true;
		}
		List<String> subcommands = Arrays.asList("help", "kill", "respawn", "info", "setspawn", "reload");
		if (args.length == 0) {
			Utils.sendArray(commandSender, "usage");
			return true;
		}
		// The first argument is lower-cased for this lookup, so "KILL" passes here and then
		// matches case-insensitively below. Unknown names still return true, so Bukkit does not
		// add its own usage text.
		if (!subcommands.contains(args[0].toLowerCase())) {
			commandSender.sendMessage(text(Main.cfg.getString("boss.messages.unknown")));
			return true;
		}
		if (args[0].equalsIgnoreCase("help")) {
			Utils.sendArray(commandSender, "usage");
			return true;
		}
		else if (args[0].equalsIgnoreCase("kill")) {
			// Setting health to zero kills the entity, and nulling Main.ent afterwards makes info
			// report no boss. The broadcast is sent even when there was no boss.
			if (Main.ent != null) {
				Main.ent.setHealth(0D);
				Main.ent = null;
			}
			Utils.broadcast("boss-kill");
			return true;
		}
		else if (args[0].equalsIgnoreCase("respawn")) {
			// Any existing entity is killed and forgotten before Main.respawnBoss is called.
			if (Main.ent != null) {
				Main.ent.setHealth(0D);
				Main.ent = null;
			}
			Main.respawnBoss();
			commandSender.sendMessage(text(Main.cfg.getString("boss.messages.boss-respawn")));
			return true;
		}
		else if (args[0].equalsIgnoreCase("info")) {
			if (Main.ent != null) {
				commandSender.sendMessage(text(Main.cfg.getString("boss.messages.boss-info-spawned")));
				return true;
			} else {
				commandSender.sendMessage(text(Main.cfg.getString("boss.messages.boss-info")));
				return true;
			}
		}
		else if (args[0].equalsIgnoreCase("setspawn")) {
			// The spawn point is taken from the player's position, so console senders are refused
			// with only a log warning and get no reply.
			if (!(commandSender instanceof Player)) {
				Bukkit.getLogger().warning("Console not allowed!");
				return true;
			}
			// The location is raised by one block, so standing at (10, 64, 5) stores (10, 65, 5).
			Location loc = ((Player)commandSender).getLocation().add(0D, 1D, 0D);
			// If setBossLocation throws IOException, the sender gets a fixed reply, the error is
			// printed and logged, and the setspawn message is skipped.
			try {
				Main.setBossLocation(loc);
			} catch (IOException e) {
				commandSender.sendMessage("Успешно.");
				e.printStackTrace();
				Bukkit.getLogger().warning(e.getMessage());
				return true;
			}
			commandSender.sendMessage(text(Main.cfg.getString("boss.messages.boss-setspawn")));
			return true;
		}
		else if (args[0].equalsIgnoreCase("reload")) {
			// The config is reloaded before the reply is read, so the reloaded message text is the
			// one sent.
			Main.instance.reloadCfg();
			commandSender.sendMessage(text(Main.cfg.getString("boss.messages.reloaded")));
			return true;
		}
		return false;
	}

	/**
	 * Any § is rewritten to & first, so both forms become colour codes; "§cHi" and "&cHi" both
	 * come out red.
	 */
	private String text(String message) {
		return ChatColor.translateAlternateColorCodes('&', message.replace("§", "&"));
	}
}
