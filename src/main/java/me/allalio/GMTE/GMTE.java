/*
 * Plugin entry point: on enable it logs the name and version from the plugin description and binds
 * the potion and potionlist commands to their executors; on disable it logs the same details
 * again.
 */
package me.allalio.GMTE;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class GMTE extends JavaPlugin {
	
	public Logger log = Logger.getLogger("Minecraft");
	
	public void onEnable() {
		PluginDescriptionFile pdf = this.getDescription();
		this.log.info(pdf.getName() + " version " + pdf.getVersion() + " has been enabled!");
		
		getCommand("potion").setExecutor(new potionCommand(this));
		getCommand("potionlist").setExecutor(new potionlistCommand(this));
	}
	
	public void onDisable() {
		PluginDescriptionFile pdf = this.getDescription();
		this.log.info(pdf.getName() + " version " + pdf.getVersion() + " has been disabled!");
	}

}
