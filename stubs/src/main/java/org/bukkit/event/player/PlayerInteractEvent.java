// Paper API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {

	private final Action action;
	private final ItemStack item;
	/**
	 * Starts null, not DEFAULT as in Bukkit, and cancelling leaves it alone.
	 */
	private Result useItemInHand;

	public PlayerInteractEvent(Player player, Action action, ItemStack item) {
		super(player);
		this.action = action;
		this.item = item;
	}

	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public Result useItemInHand() { return useItemInHand; }
	public void setUseItemInHand(Result useItemInHand) { this.useItemInHand = useItemInHand; }
}
