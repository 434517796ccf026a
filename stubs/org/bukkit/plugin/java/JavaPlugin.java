// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;

import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String name) {
		return getClass().getResourceAsStream("/" + name);
	}

	/**
	 * Abstract here; Bukkit gives both hooks empty default bodies.
	 */
	public abstract void onEnable();

	public abstract void onDisable();
}
