// Paper server stand-in at work.
package net.mcreator.elynerf;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ElynerfExample {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = glidingPlayer(server);
		for (int second = 1; second <= 20; second++) {
			glide(server, 1);
			System.out.println(second + "s: damage " + damage(player));
		}
	}

	public static Player glidingPlayer(Server server) {
		Player player = new Player();
		player.getInventory().setChestplate(new ItemStack(Material.ELYTRA));
		player.setGliding(true);
		server.getOnlinePlayers().add(player);
		return player;
	}

	public static int damage(Player player) { return player.getInventory().getChestplate().getItemMeta().getDamage(); }

	/**
	 * Twenty ticks make one second, the rate a Minecraft server targets.
	 */
	public static void glide(Server server, int seconds) {
		for (int tick = 0; tick < 20 * seconds; tick++)
			server.tick();
	}
}
