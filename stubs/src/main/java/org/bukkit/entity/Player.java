// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final List<PotionEffect> effects = new ArrayList<>();
	private final List<String> messages = new ArrayList<>();
	private Location location = new Location(0, 0, 0), bedSpawn;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Only listed nodes count; Bukkit also grants defaults and operator rights.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		System.out.println(name + " is at " + (this.location = location));
	}

	public Location getBedSpawnLocation() {
		return bedSpawn;
	}

	/**
	 * Ignores force; Bukkit skips its bed check only when force is true.
	 */
	public void setBedSpawnLocation(Location location, boolean force) {
		bedSpawn = location;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public List<PotionEffect> getActivePotionEffects() {
		return effects;
	}

	public List<String> getMessages() {
		return messages;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " < " + message);
	}
}
