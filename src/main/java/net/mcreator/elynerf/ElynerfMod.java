/*
 * On enable, stores static plugin and server references, writes the default config if missing,
 * then registers the elytra listener and starts its repeating durability task.
 */
package net.mcreator.elynerf;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class ElynerfMod extends JavaPlugin {

	public static JavaPlugin plugin;
	public static Server server;

	public void onEnable() {
		plugin = this;
		server = this.getServer();
		saveDefaultConfig();
		ElytraNerfListener elytraNerfListener = new ElytraNerfListener(this);
		this.getServer().getPluginManager().registerEvents(elytraNerfListener, this);
		elytraNerfListener.startGlideDurabilityTask();
	}

	@Override
	public void onDisable() {
	}
}
