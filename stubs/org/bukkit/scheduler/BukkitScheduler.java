// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	/**
	 * Only queues the task and returns nothing, where Bukkit returns a BukkitTask.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) {
		Bukkit.tasks.add(task);
	}
}
