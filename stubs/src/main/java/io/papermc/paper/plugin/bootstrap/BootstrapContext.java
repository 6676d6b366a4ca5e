// Paper API stand-in.
package io.papermc.paper.plugin.bootstrap;

public class BootstrapContext {

	public Object getLifecycleManager() { return new Object(); }
}
