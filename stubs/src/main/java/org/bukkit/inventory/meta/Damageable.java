// Paper API stand-in.
package org.bukkit.inventory.meta;

public class Damageable {

	private int damage;

	public int getDamage() { return damage; }
	public void setDamage(int damage) { this.damage = damage; }
	/**
	 * Always false, even where Paper reports true.
	 */
	public boolean hasMaxDamage() { return false; }
	public int getMaxDamage() { throw new IllegalStateException(); }
}
