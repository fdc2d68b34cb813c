// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public LivingEntity spawnEntity(Location loc, EntityType type) {
		Bukkit.getLogger().info(type + " spawned at " + name + " " + loc.getX() + ", " + loc.getY() + ", " + loc.getZ());
		// No entity exists in any world. The call only logs the spawn and returns a new bare
		// LivingEntity.
		return new LivingEntity(type);
	}
}
