// Stand-in for the Bukkit API's CommandSender: a player or the console that types a command.
package org.bukkit.command;

public interface CommandSender {
	
	void sendMessage(String message);

}
