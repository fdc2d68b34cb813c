// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Location location;
	private final boolean op;

	public Player(String name, Location location, boolean op) {
		super(name);
		this.location = location;
		this.op = op;
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
	}

	@Override
	public boolean hasPermission(String permission) {
		// The permission name is ignored and the answer is the op flag alone, unlike Bukkit, which
		// checks the named permission.
		return op;
	}
}
