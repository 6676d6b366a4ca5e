/*
 * Paper bootstrap hook that fetches the lifecycle manager and discards it, registering nothing.
 */
package net.mcreator.elynerf;

import io.papermc.paper.plugin.bootstrap.BootstrapContext;
import io.papermc.paper.plugin.bootstrap.PluginBootstrap;

public class ElynerfModBootstrap implements PluginBootstrap {

	public void bootstrap(BootstrapContext context) {
		context.getLifecycleManager();
	}
}
