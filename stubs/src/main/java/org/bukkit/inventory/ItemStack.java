// Paper API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;

public class ItemStack {

	private final Material type;
	private Damageable meta = new Damageable();

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	/**
	 * Returns the live meta; Bukkit returns a copy.
	 */
	public Damageable getItemMeta() { return meta; }
	public void setItemMeta(Damageable meta) { this.meta = meta; }
}
