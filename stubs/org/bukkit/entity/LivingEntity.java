// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class LivingEntity {
	private final EntityType type;

	public LivingEntity(EntityType type) {
		this.type = type;
	}

	/**
	 * Only logs a death at 0 or less; Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		if (health <= 0) {
			Bukkit.getLogger().info(type + " died");
		}
	}
}
