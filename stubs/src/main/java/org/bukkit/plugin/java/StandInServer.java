// Stand-in for a Bukkit game server: it loads the plugin that plugin.yml names, then reads console
// lines from standard input until "stop" or the end of input:
//   op NAME              player NAME becomes an operator
//   perm NAME NODE       player NAME is granted permission NODE
//   NAME /COMMAND WORDS  player NAME types a command
//   /COMMAND WORDS       the console types a command
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.potion.PotionEffect;

public class StandInServer {
	
	public static void main(String[] args) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(
				StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = description;
		description.getCommands().forEach((name, values) ->
				plugin.commands.put(name, new PluginCommand(name, (String) values.get("usage"))));
		plugin.onEnable();
		
		Map<String, StandInPlayer> players = new HashMap<>();
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
			String[] words = line.trim().split("\\s+");
			if (words[0].startsWith("/")) {
				dispatch(plugin, console, words, 0);
			} else if (words[0].equals("op") && words.length > 1) {
				players.computeIfAbsent(words[1], StandInPlayer::new).op = true;
			} else if (words[0].equals("perm") && words.length > 2) {
				players.computeIfAbsent(words[1], StandInPlayer::new).permissions.add(words[2]);
			} else if (words.length > 1 && words[1].startsWith("/")) {
				dispatch(plugin, players.computeIfAbsent(words[0], StandInPlayer::new), words, 1);
			}
		}
		plugin.onDisable();
	}
	
	private static void dispatch(JavaPlugin plugin, CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
	
	private static class StandInPlayer implements Player {
		
		private final String name;
		private boolean op;
		private final Set<String> permissions = new HashSet<>();
		
		StandInPlayer(String name) {
			this.name = name;
		}
		
		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}
		
		/**
		 * Grants every node to an operator, whereas Bukkit keeps a plugin.yml permission whose
		 * default is false denied even for operators.
		 */
		public boolean hasPermission(String node) {
			return op || permissions.contains(node);
		}
		
		public boolean isOp() {
			return op;
		}
		
		/**
		 * Only prints the effect and always returns true; Bukkit applies the effect to the player.
		 */
		public boolean addPotionEffect(PotionEffect effect) {
			System.out.println("[" + name + "] effect " + effect.getType().name() + " amplifier "
					+ effect.getAmplifier() + " duration " + effect.getDuration());
			return true;
		}

	}

}
