/*
 * Drives the Elynerf plugin through Server: start writes plugins/Elynerf/config.yml, builds a
 * Server that loads and enables the plugin, and adds one gliding player in an undamaged elytra.
 * Time passes only through glide, which ticks the server's timers, so start must run before server
 * or player is used.
 */
package net.mcreator.elynerf;

import static net.mcreator.elynerf.ElynerfExample.*;
import static org.junit.Assert.*;

import com.destroystokyo.paper.event.player.PlayerElytraBoostEvent;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ElytraNerfListenerTest {

	private final Path config = Path.of("plugins/Elynerf/config.yml");
	private Server server;
	private Player player;

	private void start(String edited) throws Exception {
		// Written before the Server is built, because saveDefaultConfig copies the default only
		// when no file exists yet.
		Files.writeString(Files.createDirectories(config.getParent()).resolve("config.yml"), edited);
		server = new Server();
		player = glidingPlayer(server);
	}

	@Test
	public void startSavesOrReadsTheConfig() throws Exception {
		Files.deleteIfExists(config);
		new Server();
		assertTrue(Files.exists(config));
		start("extra-durability-loss: {lose-durability-amount: 3}");
		glide(server, 5);
		assertEquals(3, damage(player));
	}

	@Test
	public void glidingWearsTheElytraTillItBreaks() throws Exception {
		// Empty YAML loads as null, so every setting falls back to its default.
		start("");
		player.getInventory().getChestplate().getItemMeta().setDamage(430);
		glide(server, 3);
		player.setGliding(false);
		glide(server, 1);
		player.setGliding(true);
		glide(server, 4);
		// After 3 + 4 gliding seconds around one grounded second, damage must still be 430, and
		// one more gliding second must bring it to 431.
		assertEquals(430, damage(player));
		glide(server, 1);
		assertEquals(431, damage(player));
		glide(server, 5);
		assertNull(player.getInventory().getChestplate());
	}

	@Test
	public void boostsCostThePenaltyTillTheStopLevel() throws Exception {
		start("");
		server.callEvent(new PlayerElytraBoostEvent(player));
		server.callEvent(new PlayerRiptideEvent(player));
		player.setGliding(false);
		server.callEvent(new PlayerRiptideEvent(player));
		// Three events, the last made on foot, must add 2 damage in total.
		assertEquals(2, damage(player));
		player.getInventory().getChestplate().getItemMeta().setDamage(429);
		// At 429, three short of the elytra's 432 maximum, a boost must cost nothing.
		server.callEvent(new PlayerElytraBoostEvent(player));
		assertEquals(429, damage(player));
	}

	@Test
	public void boostingCanBeSwitchedOff() throws Exception {
		start("firework-boosting-works: false");
		var click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, new ItemStack(Material.FIREWORK_ROCKET));
		var boost = new PlayerElytraBoostEvent(player);
		server.callEvent(click);
		server.callEvent(boost);
		assertTrue(click.isCancelled() && boost.isCancelled());
		assertEquals(Event.Result.DENY, click.useItemInHand());
	}
}
