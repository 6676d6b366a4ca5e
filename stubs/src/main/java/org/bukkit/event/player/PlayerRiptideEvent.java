// Paper API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerRiptideEvent extends Event {

	/**
	 * Bukkit's also takes the trident item.
	 */
	public PlayerRiptideEvent(Player player) { super(player); }
}
