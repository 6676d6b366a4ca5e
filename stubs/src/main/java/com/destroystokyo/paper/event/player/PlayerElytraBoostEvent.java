// Paper API stand-in.
package com.destroystokyo.paper.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerElytraBoostEvent extends Event {

	/**
	 * Takes only the player; Paper's also takes the item and firework.
	 */
	public PlayerElytraBoostEvent(Player player) { super(player); }
}
