// Stand-in for the Bukkit API's Player: a player in the game, who can type commands.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {
	
	boolean hasPermission(String name);
	
	boolean isOp();
	
	boolean addPotionEffect(PotionEffect effect);

}
