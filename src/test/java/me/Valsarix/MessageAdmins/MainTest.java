/*
 * Drives the plugin through the stub Server with script lines (joins with permissions, typed
 * commands, menu clicks) and asserts that exact lines appear in the server's log. The first run
 * call creates the Server, which loads and enables the plugin, so all lines in one test share that
 * server. JUnit builds a new MainTest for each test, so each test starts with no players.
 */
package me.Valsarix.MessageAdmins;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	Server server;

	void run(String... lines) throws Exception {
		// The server is built lazily, so run() with no lines still enables the plugin, which the
		// enabling test relies on.
		server = server == null ? new Server() : server;
		for (String line : lines)
			server.run(line);
	}

	void has(String line) {
		assertTrue(line, server.log.contains(line));
	}

	@Test
	public void enabling() throws Exception {
		run();
		has("[CONSOLE] AdminMessage logging on!");
		assertTrue(Files.exists(Paths.get("plugins/MessageAdmins/config.yml")));
	}

	@Test
	public void ma() throws Exception {
		run("join Ann ma.info", "join Bob ma.msgadmin ma.recieveadmin", "Ann /ma", "Ann /ma info", "Ann /ma reload");
		has("[Ann] §cUsages: /ma reload /ma info");
		has("[Ann] §c§lMessageAdmins §f§lV1.2   By: §c§lExampleAuthor");
		has("[Ann] §cYou do not have permission.");
		Path file = Paths.get("plugins/MessageAdmins/config.yml");
		byte[] config = Files.readAllBytes(file);
		try {
			// Turning msgadmin off and reloading should make /msgadmin print nothing, which the
			// unchanged log size checks; the finally block writes the original file back for other
			// tests.
			Files.write(file, new String(config).replace("msgadmin: true", "msgadmin: false").getBytes());
			run("console /ma reload");
			has("[CONSOLE] §aConfig reloaded.");
			int size = server.log.size();
			run("Bob /msgadmin hi");
			assertEquals(size, server.log.size());
		} finally {
			Files.write(file, config);
		}
	}

	@Test
	public void msgadmin() throws Exception {
		run("join Bob ma.msgadmin", "Bob /msgadmin hi", "Bob /msgadmin", "join Ann ma.recieveadmin", "Bob /msgadmin hi all");
		has("[Bob] §cNo admin is online.");
		has("[Bob] §cType a message.");
		has("[Ann] §c[Admin] §fBob: hi all ");
		has("[Bob] §aYour message was sent to the admins.");
	}

	@Test
	public void msgplayer() throws Exception {
		run("join Ann", "join Bob ma.msgplayer", "Bob /msgplayer Ann hi there", "Bob /msgplayer Cid hi", "Bob /msgplayer Ann");
		has("[Ann] §c[Staff] §fhi there ");
		has("[Bob] §aYour message was sent.");
		has("[Bob] §cThat player is not online.");
		has("[Bob] §cType a message.");
	}

	@Test
	public void staff() throws Exception {
		run("join Ann ma.staff", "Ann /staff", "join Bob", "Bob /staff", "join Cid ma.admin", "Ann /staff", "console /staff gui");
		has("[Ann] §cNo staff is online.");
		has("[Bob] §cYou do not have permission.");
		has("[Ann] §aOnline staff: [Cid]");
		has("[CONSOLE] §cOnly players can do that.");
	}

	@Test
	public void staffMenu() throws Exception {
		String menu = "§9Staff, 0: SKULL_ITEM §1§lAnn (head of Ann), 8: BARRIER §cExit";
		run("join Ann ma.staff ma.admin", "Ann /staff gui", "join Bob ma.staff", "Bob /staff gui", "Ann click 0", "Ann click 8");
		has("Ann opens " + menu);
		// The closing menu still holds the head in slot 0, so that click was cancelled rather than
		// taking the item.
		has("Ann closes " + menu);
	}
}
