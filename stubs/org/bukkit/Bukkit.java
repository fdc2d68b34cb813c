// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	public static final Map<String, World> worlds = new HashMap<>();
	public static final List<Player> players = new ArrayList<>();
	public static final Map<String, Command> commands = new HashMap<>();
	public static final List<Runnable> tasks = new ArrayList<>();
	private static final Logger logger = new Logger("Server", null) {
		@Override
		public void log(LogRecord record) {
			System.out.println("[" + record.getLevel() + "] " + record.getMessage());
		}
	};

	public static Logger getLogger() {
		return logger;
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * runTask on this scheduler only appends to tasks. Nothing runs the task until Host drains
	 * that list.
	 */
	public static BukkitScheduler getScheduler() {
		return new BukkitScheduler();
	}
}
