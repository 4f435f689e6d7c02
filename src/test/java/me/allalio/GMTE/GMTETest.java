/*
 * Runs StandInServer once per test with the given console lines as standard input and compares
 * what it printed. run captures standard output as a list of lines in print order. said, help and
 * assertTable build the expected lines: each player line starts with "[name] ", and console lines
 * have no prefix.
 */
package me.allalio.GMTE;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;

/**
 * Each test feeds console lines to the stand-in server, which loads GMTE as plugin.yml names it,
 * and reads what the server printed.
 */
class GMTETest {
	
	static final String PREFIX = "§c§l[GiveMeTheEffect] §a";
	static final String NOPERM = PREFIX + "I am sorry, but you do not have the permission for this command!";
	
	/**
	 * Restores System.in and System.out in the finally block, so a failing server run does not
	 * leave later tests reading this input or printing into this buffer.
	 */
	static List<String> run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// No "stop" line is needed: at the end of this input readLine returns null, which also
			// ends the server loop and runs onDisable.
			System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
			System.setOut(new PrintStream(printed, true, UTF_8));
			StandInServer.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// lines() splits on both \n and \r\n, so the line separator that println uses on the
		// platform does not matter.
		return printed.toString(UTF_8).lines().collect(Collectors.toList());
	}
	
	/** The lines that player receives, one for each message. */
	static List<String> said(String player, String... messages) {
		return Stream.of(messages).map(message -> "[" + player + "] " + message).collect(Collectors.toList());
	}
	
	static List<String> help(String player) {
		// The last entry is not help text: the help form also gives the player CONFUSION with
		// amplifier 1 for 60 ticks.
		return said(player, "§8----{=} §aPotion Help §8{=}----", "§aCOMMAND | PERMISSION | DESCRIPTION",
				"§c/potion | gmte.help | View this help screen.",
				"§c/potion <potion> | gmte.addpotion | Adding the potion : <potion>",
				"§c/potionlist | gmte.list | Viewing the list of ids and names of potions.",
				"effect CONFUSION amplifier 1 duration 60");
	}
	
	/** The table's header, its 20 rows numbered 01 to 20, and the usage line after it. */
	static void assertTable(String player, List<String> lines) {
		assertEquals(said(player, "§8----{=} §aPotion List §8{=}----", "§aID | NAME"), lines.subList(0, 2));
		// Row id sits at index id + 1, so 01 lands at index 2 and 20 at index 21; only each row's
		// "§bNN | " start is checked, not the potion name.
		for (int id = 1; id <= 20; id++) {
			assertTrue(lines.get(id + 1).startsWith(String.format("[%s] §b%02d | ", player, id)), lines.get(id + 1));
		}
		// From index 22 onward there must be exactly the usage line, which PluginCommand prints
		// when the executor returns false, so the whole list has 23 entries.
		assertEquals(said(player, "/potionlist"), lines.subList(22, lines.size()));
	}
	
	@Test
	void pluginEnablesAndDisables() throws Exception {
		List<String> log = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		};
		Logger logger = Logger.getLogger("Minecraft");
		logger.addHandler(handler);
		// The handler is removed in finally so that it does not collect log messages from later
		// tests.
		try {
			run("stop");
		} finally {
			logger.removeHandler(handler);
		}
		assertEquals(List.of("GMTE version 1.0 has been enabled!", "GMTE version 1.0 has been disabled!"), log);
	}
	
	@Test
	void consoleIsRefusedBothCommands() throws Exception {
		assertEquals(List.of("[GiveMeTheEffect] You have to be a player for access this command!",
				"[GiveMeTheEffect] You have to be a player to use this command!"), run("/potion", "/potionlist"));
	}
	
	@Test
	void operatorGetsHelpScreenAndNausea() throws Exception {
		assertEquals(help("alice"), run("op alice", "alice /potion"));
	}
	
	@Test
	void operatorGetsPotionList() throws Exception {
		assertTable("alice", run("op alice", "alice /potionlist"));
	}
	
	@Test
	void operatorGetsPotionByNameAndById() throws Exception {
		// "speed" matches regardless of case, "4" as an id, and INSTANT_DAMAGE resolves to HARM;
		// HARM lasts 20 ticks where the others last 2740, and each success is followed by the
		// usage line.
		assertEquals(said("alice", "effect SPEED amplifier 1 duration 2740",
				PREFIX + "You have been applied the potion effect §bSPEED§e§o(ID: 1)§a.", "/potion <potion>",
				"effect SLOW_DIGGING amplifier 1 duration 2740",
				PREFIX + "You have been applied the potion effect §bMINING FATIGUE§e§o(ID: 4)§a.", "/potion <potion>",
				"effect HARM amplifier 1 duration 20",
				PREFIX + "You have been applied the potion effect §bINSTANT DAMAGE§e§o(ID: 7)§a.", "/potion <potion>"),
				run("op alice", "alice /potion speed", "alice /potion 4", "alice /potion INSTANT_DAMAGE"));
	}
	
	@Test
	void unknownPotionGivesNoEffect() throws Exception {
		assertEquals(said("alice", PREFIX + "Please enter a real id or name of a potion! fly is not an id or a name of a potion."),
				run("op alice", "alice /potion fly"));
	}
	
	@Test
	void permissionNodesLetNonOperatorsIn() throws Exception {
		// Expected output entries: 0 to 2 are refusals, 3 to 25 the table, 26 refuses /potion
		// speed while bob holds only gmte.list, 27 to 29 the granted effect, 30 refuses a bare
		// /potion, and 31 onward is the help.
		List<String> out = run("bob /potion", "bob /potion speed", "bob /potionlist", "perm bob gmte.list", "bob /potionlist",
				"bob /potion speed", "perm bob gmte.addpotion", "bob /potion speed", "bob /potion", "perm bob gmte.help", "bob /potion");
		assertEquals(said("bob", NOPERM, NOPERM, NOPERM), out.subList(0, 3));
		assertTable("bob", out.subList(3, 26));
		assertEquals(said("bob", NOPERM, "effect SPEED amplifier 1 duration 2740",
				PREFIX + "You have been applied the potion effect §bSPEED§e§o(ID: 1)§a.", "/potion <potion>", NOPERM), out.subList(26, 31));
		assertEquals(help("bob"), out.subList(31, out.size()));
	}

}
