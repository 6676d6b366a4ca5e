// Paper API stand-in.
package org.bukkit;

public enum Material {
	ELYTRA, FIREWORK_ROCKET;

	public int getMaxDurability() { return this == ELYTRA ? 432 : 0; }
}
