/*
 * Handles the potionlist command: a player holding gmte.list or with operator status gets a fixed
 * table of the 20 effect ids and names that the potion command accepts. Console senders are
 * refused. The table is hard-coded, so it must be kept in step with the potion command's matching
 * chain by hand.
 */
package me.allalio.GMTE;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class potionlistCommand implements CommandExecutor {
	
	/**
	 * The plugin reference is taken but not kept.
	 */
	public potionlistCommand(GMTE p) { }
	public String noperm = ("§c§l[GiveMeTheEffect] §aI am sorry, but you do not have the permission for this command!");
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("[GiveMeTheEffect] You have to be a player to use this command!");
			return true;
		}
		if ( cmd.getName().equalsIgnoreCase("potionlist") ) {
			Player player = (Player)sender;
			// A sender must hold gmte.list or be an operator.
			if (!player.hasPermission("gmte.list") && !player.isOp())  {
				player.sendMessage(noperm);
				return true;
			}
			player.sendMessage("§8----{=} §aPotion List §8{=}----");
			player.sendMessage("§aID | NAME");
			// Ids are zero-padded for display only; the potion command matches 1 but not 01, since
			// it compares whole strings.
			player.sendMessage("§b01 | Speed");
			player.sendMessage("§b02 | Slowness");
			player.sendMessage("§b03 | Haste");
			player.sendMessage("§b04 | Mining_Fatigue");
			player.sendMessage("§b05 | Strength");
			player.sendMessage("§b06 | Instant_Health");
			player.sendMessage("§b07 | Instant_Damage");
			player.sendMessage("§b08 | Jump_Boost");
			player.sendMessage("§b09 | Nausea");
			player.sendMessage("§b10 | Regeneration");
			player.sendMessage("§b11 | Resistance");
			player.sendMessage("§b12 | Fire_Resistance");
			player.sendMessage("§b13 | Water_Breathing");
			player.sendMessage("§b14 | Invisibility");
			player.sendMessage("§b15 | Blindness");
			player.sendMessage("§b16 | Night_Vision");
			player.sendMessage("§b17 | Hunger");
			player.sendMessage("§b18 | Weakness");
			player.sendMessage("§b19 | Posion");
			player.sendMessage("§b20 | Wither");
		}
		// The list path also ends here, so Bukkit follows the table with the command's usage text.
		return false;
	}

}
