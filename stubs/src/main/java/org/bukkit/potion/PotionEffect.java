// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {

	private final String effect;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		effect = type + " " + duration + " " + amplifier;
	}

	/**
	 * Gives "SLOW 100 10" style text, unlike Bukkit's own format.
	 */
	@Override
	public String toString() {
		return effect;
	}
}
