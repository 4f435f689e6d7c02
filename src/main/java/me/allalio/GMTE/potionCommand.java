/*
 * Handles the potion command for players. With no argument it shows a help screen. With one
 * argument it matches an effect id from 1 to 20 or a name, ignoring case, and applies that effect
 * to the sender. Access is gated by the gmte.help and gmte.addpotion permissions, and operators
 * pass either check. Console senders are turned away before any lookup. The id and name table
 * mirrors the list printed by potionlistCommand, so the two must be changed together.
 */
package me.allalio.GMTE;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

@SuppressWarnings("unused")
public class potionCommand implements CommandExecutor, Listener {
	
	/**
	 * The plugin reference is accepted but not stored, so an instance keeps no state beyond the
	 * two message strings.
	 */
	public potionCommand(GMTE p) { }
	
	/**
	 * Reply for a player who lacks the needed permission; the section-sign pairs are Minecraft
	 * chat formatting codes.
	 */
	public String noperm = ("§c§l[GiveMeTheEffect] §aI am sorry, but you do not have the permission for this command!");
	/**
	 * Lead-in put before each confirmation and error reply in the effect table.
	 */
	public String prefix = ("§c§l[GiveMeTheEffect] §a");
	
	/**
	 * Returns true when a reply has been sent; each path that reaches the final return false lets
	 * Bukkit send the command's usage text as well.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Only players can use the command, since effects are applied by casting the sender to
		// Player.
		if(!(sender instanceof Player)) {
			sender.sendMessage("[GiveMeTheEffect] You have to be a player for access this command!");
			return true;
		}
		
		Player player = (Player)sender;
		// Only the potion command is handled here; any other command name falls straight to return
		// false.
		if ( cmd.getName().equalsIgnoreCase("potion") ) {
			// A bare /potion, from a holder of gmte.help or an operator.
			if ((args.length == 0) && (player.hasPermission("gmte.help") || player.isOp()))  {
				player.sendMessage("§8----{=} §aPotion Help §8{=}----");
				player.sendMessage("§aCOMMAND | PERMISSION | DESCRIPTION");
				player.sendMessage("§c/potion | gmte.help | View this help screen.");
				player.sendMessage("§c/potion <potion> | gmte.addpotion | Adding the potion : <potion>");
				player.sendMessage("§c/potionlist | gmte.list | Viewing the list of ids and names of potions.");
				// The help screen also applies nausea for 60 ticks, about 3 seconds at 20 ticks
				// per second, at amplifier 1.
				player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 60, 1));
				return true; // no usage text after the help screen
			} else {
				if ((args.length == 0)  && !player.hasPermission("gmte.help") && !player.isOp()) { // check permissions
					player.sendMessage(noperm);
					return true;
				}
				// The && binds before the ||, so an operator enters with any number of arguments
				// and only the first is used, while other players need exactly one argument plus
				// gmte.addpotion.
				if (((args.length == 1) && player.hasPermission("gmte.addpotion")) || player.isOp()) {
					// It also leaves args with length 2, so the check after this block does not
					// fire.
					args = new String[] { label, args[0] }; // the table reads the typed potion from args[1]
					// Each matched effect runs 2740 ticks, 137 seconds, at amplifier 1, which the
					// game shows as level II; ids and names are compared without case, so 1, speed
					// and SPEED all pick SPEED.
					if (args[1].equalsIgnoreCase("1") || (args[1].equalsIgnoreCase("speed"))) {
							player.addPotionEffect (new PotionEffect(PotionEffectType.SPEED, 2740, 1));
							player.sendMessage (prefix + "You have been applied the potion effect §bSPEED§e§o(ID: 1)§a.");
					} else if(args[1].equalsIgnoreCase("2") || args[1].equalsIgnoreCase("slowness")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.SLOW, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bSLOWNESS§e§o(ID: 2)§a.");
					} else if(args[1].equalsIgnoreCase("3") || args[1].equalsIgnoreCase("haste")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.FAST_DIGGING, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bHASTE§e§o(ID: 3)§a.");
					} else if(args[1].equalsIgnoreCase("4") || args[1].equalsIgnoreCase("mining_fatigue")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.SLOW_DIGGING, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bMINING FATIGUE§e§o(ID: 4)§a.");
					} else if(args[1].equalsIgnoreCase("5") || args[1].equalsIgnoreCase("strength")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bSTRENGTH§e§o(ID: 5)§a.");
					} else if(args[1].equalsIgnoreCase("6") || args[1].equalsIgnoreCase("instant_health")) { // add instant_health 1 second
						// HEAL takes effect at once, so the short 20-tick duration is enough.
						player.addPotionEffect (new PotionEffect(PotionEffectType.HEAL, 20, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bINSTANT HEALTH§e§o(ID: 6)§a.");
					} else if(args[1].equalsIgnoreCase("7") || args[1].equalsIgnoreCase("instant_damage")) { // add instant_damage 1 second
						player.addPotionEffect (new PotionEffect(PotionEffectType.HARM, 20, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bINSTANT DAMAGE§e§o(ID: 7)§a.");
					} else if(args[1].equalsIgnoreCase("8") || args[1].equalsIgnoreCase("jump_boost")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.JUMP, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bJUMP BOOST§e§o(ID: 8)§a.");
					} else if(args[1].equalsIgnoreCase("9") || args[1].equalsIgnoreCase("NAUSEA")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.CONFUSION, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bNAUSEA§e§o(ID: 9)§a.");
					} else if(args[1].equalsIgnoreCase("10") || args[1].equalsIgnoreCase("REGENERATION")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.REGENERATION, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bREGENERATION§e§o(ID: 10)§a.");
					} else if(args[1].equalsIgnoreCase("11") || args[1].equalsIgnoreCase("Resistance")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bRESISTANCE§e§o(ID: 11)§a.");
					} else if(args[1].equalsIgnoreCase("12") || args[1].equalsIgnoreCase("fire_resistance")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bFIRE RESISTANCE§e§o(ID: 12)§a.");
					} else if(args[1].equalsIgnoreCase("13") || args[1].equalsIgnoreCase("water_breathing")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.WATER_BREATHING, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bWATER BREATHING§e§o(ID: 13)§a.");
					} else if(args[1].equalsIgnoreCase("14") || args[1].equalsIgnoreCase("invisibility")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.INVISIBILITY, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bINVISIBILITY§e§o(ID: 14)§a.");
					} else if(args[1].equalsIgnoreCase("15") || args[1].equalsIgnoreCase("blindness")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.BLINDNESS, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bBLINDNESS§e§o(ID: 15)§a.");
					} else if(args[1].equalsIgnoreCase("16") || args[1].equalsIgnoreCase("night_vision")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.NIGHT_VISION, 2740, 1));
						player.sendMessage (prefix + "You have been applied the potion effect §bNIGHT VISION§e§o(ID: 16)§a.");
					} else if(args[1].equalsIgnoreCase("17") || args[1].equalsIgnoreCase("hunger")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.HUNGER, 2740, 1));
						player.sendMessage(prefix + "You have been applied the potion effect §bHUNGER§e§o(ID: 17)§a.");
					} else if(args[1].equalsIgnoreCase("18") || args[1].equalsIgnoreCase("weakness")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.WEAKNESS, 2740, 1));
						player.sendMessage(prefix + "You have been applied the potion effect §bWEAKNESS§e§o(ID: 18)§a.");
					} else if(args[1].equalsIgnoreCase("19") || args[1].equalsIgnoreCase("posion")) {
						// Matches the id 19 or the word posion exactly as spelled here, the same
						// spelling potionlist prints.
						player.addPotionEffect (new PotionEffect(PotionEffectType.POISON, 2740, 1));
						player.sendMessage(prefix + "You have been applied the potion effect §bPOSION§e§o(ID: 19)§a.");
					} else if(args[1].equalsIgnoreCase("20") || args[1].equalsIgnoreCase("WITHER")) {
						player.addPotionEffect (new PotionEffect(PotionEffectType.WITHER, 2740, 1));
						player.sendMessage(prefix + "You have been applied the potion effect §bWITHER§e§o(ID: 20)§a.");	
					} else {
						// Any other input echoes the typed text back and returns true, so no usage
						// text follows.
						player.sendMessage (prefix + "Please enter a real id or name of a potion! " + args[1] + " is not an id or a name of a potion.");
						return true;
					}
				}
			}
			// Reached after an effect is applied or when the block above was skipped. A single
			// argument from a player with neither gmte.addpotion nor operator status gets the
			// refusal, while two or more arguments from such a player fall through to return
			// false.
			if ((args.length == 1) && !player.hasPermission("gmte.addpotion") && !player.isOp()) {
				player.sendMessage(noperm);
				return true;
			}
		}
		// Also reached after a successful effect, since nothing above returns in that case, so
		// Bukkit sends the usage text then too.
		return false;
	}

}
