// Stand-in for the Bukkit API's CommandExecutor: what runs a command for the server.
package org.bukkit.command;

public interface CommandExecutor {
	
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
