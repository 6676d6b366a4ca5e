// Paper API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;

public class Player {

	private final UUID uniqueId = UUID.randomUUID();
	private boolean gliding;
	private ItemStack chestplate;

	public UUID getUniqueId() { return uniqueId; }
	/**
	 * Returns the player itself, not a PlayerInventory.
	 */
	public Player getInventory() { return this; }
	public ItemStack getChestplate() { return chestplate; }
	public void setChestplate(ItemStack chestplate) { this.chestplate = chestplate; }
	public boolean isGliding() { return gliding; }
	public void setGliding(boolean gliding) { this.gliding = gliding; }
	public Object getLocation() { return new Object(); }
	/**
	 * Only prints the sound.
	 */
	public void playSound(Object location, Sound sound, float volume, float pitch) { System.out.println("sound: " + sound); }
}
