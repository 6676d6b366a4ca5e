// Paper server stand-in.
package org.bukkit;

import io.papermc.paper.plugin.bootstrap.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private record Task(Runnable task, long start, long period) {}

	private final List<Player> players = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private long ticks;

	public Server() throws Exception {
		Map<String, String> plugin = new Yaml().load(getClass().getResourceAsStream("/paper-plugin.yml"));
		((PluginBootstrap) Class.forName(plugin.get("bootstrapper")).getConstructor().newInstance()).bootstrap(new BootstrapContext());
		JavaPlugin main = (JavaPlugin) Class.forName(plugin.get("main")).getConstructor().newInstance();
		main.init(this, plugin.get("name"));
		main.onEnable();
	}

	public List<Player> getOnlinePlayers() { return players; }
	/**
	 * Returns the server itself, unlike Bukkit's separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Ignores EventHandler priority, unlike Bukkit, which calls handlers from lowest to monitor.
	 */
	public void callEvent(Event event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods()) {
				EventHandler handler = method.getAnnotation(EventHandler.class);
				if (handler != null && method.getParameterTypes()[0].isInstance(event) && !(handler.ignoreCancelled() && event.isCancelled()))
					method.invoke(listener, event);
			}
	}

	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.add(new Task(task, ticks + delay, period)); }

	public void tick() {
		ticks++;
		for (Task task : tasks)
			if (ticks >= task.start() && (ticks - task.start()) % task.period() == 0)
				task.task().run();
	}
}
