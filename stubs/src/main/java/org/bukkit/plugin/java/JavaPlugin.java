// Stand-in for the Bukkit API's JavaPlugin: the base of a plugin, set up by StandInServer.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	
	PluginDescriptionFile description;
	final Map<String, PluginCommand> commands = new HashMap<>();
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}

}
